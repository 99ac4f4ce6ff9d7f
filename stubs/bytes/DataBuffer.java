// Stand-in for Okio's Buffer: growable bytes.
package bytes;

import java.io.ByteArrayOutputStream;

public class DataBuffer {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    public long size;

    public void write(ByteSequence bytes) {
        out.write(bytes.data, 0, bytes.data.length);
        size = out.size();
    }

    /**
     * Copies every byte into a new array on each call, whereas Okio's snapshot shares the buffer's
     * segments instead of copying them.
     */
    public ByteSequence snapshot() {
        return new ByteSequence(out.toByteArray());
    }
}
