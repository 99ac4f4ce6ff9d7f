// Stand-in for gRPC's ClientCalls: a unary call started as a future. No transport is present,
// so the call fails at once.
package stub;

import java.util.logging.Logger;

import rpc.ClientCall;

public final class ClientCalls {
    public static final Logger logger = Logger.getLogger(ClientCalls.class.getName());
    public static final Object stubTypeOption = "internal-stub-type";

    public static CallFuture futureUnaryCall(ClientCall call, Object request) {
        CallFuture future = new CallFuture();
        future.failure = new IllegalStateException("No gRPC transport");
        future.done = true;
        return future;
    }

    public static Object getUnchecked(CallFuture future) {
        // Any failure is wrapped in a plain RuntimeException here; gRPC throws a
        // StatusRuntimeException instead.
        if (future.failure != null) throw new RuntimeException(future.failure);
        return future.value;
    }

    public static RuntimeException cancelThrow(ClientCall call, Throwable cause) {
        call.cancel(null, cause);
        if (cause instanceof RuntimeException) throw (RuntimeException) cause;
        if (cause instanceof Error) throw (Error) cause;
        throw new AssertionError(cause);
    }
}
