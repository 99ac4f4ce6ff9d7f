// Stand-in for gRPC's ReadableBuffer (the reads CompositeReadableBuffer's no-throw operations make).
package app.transport;

import java.nio.ByteBuffer;

public interface InboundBuffer {
    void skipBytes(int length);

    void readBytes(ByteBuffer dest);
}
