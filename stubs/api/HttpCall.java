// Stand-in for Retrofit's OkHttpCall: turns a raw response into a parsed one.
package api;

public interface HttpCall {
    ApiResponse parseResponse(http.RawResponse rawResponse) throws Exception;
}
