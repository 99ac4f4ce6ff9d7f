// Stand-in for gRPC's ClientCalls.GrpcFuture: the future result of a unary call.
package stub;

public class CallFuture {
    public Object value;
    public Throwable failure;
    public boolean done;

    public boolean isDone() {
        return done;
    }
}
