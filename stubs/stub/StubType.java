// Stand-in for gRPC's ClientCalls.StubType.
package stub;

public enum StubType {
    BLOCKING, FUTURE, ASYNC
}
