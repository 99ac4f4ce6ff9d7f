// Stand-in for Google Mobile Ads' AdRequest.Builder under a minified name: field b is the request
// state (app.parcel.b2, whose j is the HTTP timeout in ms).
package c5;

public class f_2 {
    public final Object b = new app.parcel.b2();
}
