// Stand-in for Okio's SegmentedByteString: the first byteCount bytes of a buffer.
package bytes;

import java.util.Arrays;

public class SegmentedBytes extends ByteSequence {
    public SegmentedBytes(DataBuffer buffer, int byteCount) {
        super(Arrays.copyOf(buffer.snapshot().data, byteCount));
    }
}
