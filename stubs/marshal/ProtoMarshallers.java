// Stand-in for gRPC's ProtoLiteUtils: the extension registry marshallers parse with.
package marshal;

public final class ProtoMarshallers {
    public static volatile com.google.protobuf.t_2 extensionRegistry = new com.google.protobuf.t_2();
}
