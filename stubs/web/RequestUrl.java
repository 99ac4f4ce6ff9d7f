// Stand-in for OkHttp's HttpUrl.
package web;

public class RequestUrl {
    public final String url;

    public RequestUrl(String url) {
        // Stored unparsed, unlike HttpUrl, which parses and normalises it.
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
