// Stand-in for Retrofit's Response: a parsed HTTP response.
package api;

public class ApiResponse {
    public final http.RawResponse raw;
    public final Object body;

    public ApiResponse(http.RawResponse raw, Object body) {
        this.raw = raw;
        this.body = body;
    }
}
