// Stand-in for Firebase In-App Messaging's RateLimiterClient: the cached limit table.
package campaign;

import reactive.Maybe;

public class RateLimiterClient {
    public static final LimitTable DEFAULT_TABLE = new LimitTable();
    public Maybe cachedTable;
}
