// Stand-in for Google datatransport's EncodedPayload.
package runtime;

import publish.PayloadEncoding;

public class Payload {
    public final PayloadEncoding encoding;
    public final byte[] bytes;

    /**
     * Accepts nulls; datatransport's EncodedPayload throws on either.
     */
    public Payload(PayloadEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
