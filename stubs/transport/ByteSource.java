// Stand-in for gRPC's ReadableBuffer (the reads CompositeReadableBuffer's operations make).
package transport;

import java.io.IOException;
import java.io.OutputStream;

public interface ByteSource {
    int readUnsignedByte();

    void readInto(byte[] dest, int offset, int length);

    void copyTo(OutputStream out, int length) throws IOException;
}
