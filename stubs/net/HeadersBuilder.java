// Stand-in for OkHttp's Headers.Builder (kind as the caller passes it): names and values in turn.
package net;

import java.util.ArrayList;

public class HeadersBuilder {
    public final int kind;
    public final Object namesAndValues = new ArrayList<String>();

    public HeadersBuilder(int kind) {
        this.kind = kind;
    }
}
