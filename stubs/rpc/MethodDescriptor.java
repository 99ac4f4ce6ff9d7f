// Stand-in for gRPC's MethodDescriptor: a remote method's type, full name and marshallers.
package rpc;

import marshal.ProtoMarshaller;

public class MethodDescriptor {
    public final MethodType type;
    public final String fullMethodName;
    public final ProtoMarshaller requestMarshaller;
    public final ProtoMarshaller responseMarshaller;
    public final boolean sampledToLocalTracing;

    public MethodDescriptor(MethodType type, String fullMethodName, ProtoMarshaller requestMarshaller, ProtoMarshaller responseMarshaller, boolean sampledToLocalTracing) {
        this.type = type;
        this.fullMethodName = fullMethodName;
        this.requestMarshaller = requestMarshaller;
        this.responseMarshaller = responseMarshaller;
        this.sampledToLocalTracing = sampledToLocalTracing;
    }

    /**
     * No null check, so a null part becomes "null" here, where gRPC throws.
     */
    public static String fullMethodName(String service, String method) {
        return service + "/" + method;
    }
}
