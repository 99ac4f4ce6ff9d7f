// Stand-in for Google datatransport's EventInternal.
package runtime;

import java.util.Map;

/**
 * Fields are unchecked; EventInternal's builder requires them.
 */
public class StoredEvent {
    public String transportName;
    public Payload payload;
    public long eventMillis;
    public long uptimeMillis;
    public Integer code;
    public Map metadata;
}
