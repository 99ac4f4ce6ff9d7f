// Stand-in for Retrofit's Callback.
package api;

public interface ResponseCallback {
    void onResponse(HttpCall call, ApiResponse response);

    void onFailure(HttpCall call, Throwable failure);
}
