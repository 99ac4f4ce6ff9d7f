// Stand-in for gRPC's CompositeReadableBuffer.ReadOperation (one read step, may throw IOException).
package buffers;

import java.io.IOException;

import transport.ByteSource;

public interface BufferOperation {
    int readFrom(ByteSource buffer, int length, Object target, int offset) throws IOException;
}
