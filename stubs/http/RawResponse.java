// Stand-in for OkHttp's Response: the raw HTTP response.
package http;

public class RawResponse {
    public int code;
    public String body;
}
