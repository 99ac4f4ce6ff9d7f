// Stand-in for Google Mobile Ads' internal ad-request state behind AdRequest.Builder; j is the HTTP
// timeout in ms.
package app.parcel;

public class b2 {
    public int j = 60000;
}
