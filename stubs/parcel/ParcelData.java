// Stand-in for Google Mobile Ads' internal ad-request state as DashboardActivity names it;
// timeoutMillis is the HTTP timeout in ms (-1 until set).
package parcel;

public class ParcelData {
    public int timeoutMillis = -1;
}
