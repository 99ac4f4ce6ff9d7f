// Stand-in for gRPC's CompositeReadableBuffer.NoThrowReadOperation (one read step that throws no IOException).
package app.transport;

public interface BufferOperation {
    int transfer(InboundBuffer buffer, int length, Object target, int value);
}
