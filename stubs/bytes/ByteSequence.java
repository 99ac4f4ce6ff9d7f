// Stand-in for Okio's ByteString: immutable bytes.
package bytes;

import java.nio.charset.StandardCharsets;

public class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);
    public final byte[] data;

    /**
     * Stores the array uncopied; Okio's ByteString.of copies.
     */
    public ByteSequence(byte[] data) {
        this.data = data;
    }

    public String utf8() {
        return new String(data, StandardCharsets.UTF_8);
    }

    public int size() {
        return data.length;
    }
}
