// Stand-in for OkHttp's Headers (kind as the caller passes it): a copy of a builder's names and
// values.
package requests;

import java.util.ArrayList;
import java.util.List;

public class HeaderList {
    public final List namesAndValues;
    public final int kind;

    public HeaderList(net.HeadersBuilder builder, int kind) {
        this.namesAndValues = new ArrayList((List) builder.namesAndValues);
        this.kind = kind;
    }
}
