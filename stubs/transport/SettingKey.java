// Stand-in for gRPC OkHttp's OkHttpFrameLogger.SettingParams: the HTTP/2 settings and their ids.
package transport;

public enum SettingKey {
    HEADER_TABLE_SIZE(1), ENABLE_PUSH(2), MAX_CONCURRENT_STREAMS(4), MAX_FRAME_SIZE(5), MAX_HEADER_LIST_SIZE(6), INITIAL_WINDOW_SIZE(7);

    public final int id;

    SettingKey(int id) {
        this.id = id;
    }
}
