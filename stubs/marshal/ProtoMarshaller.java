// Stand-in for gRPC's ProtoLiteUtils marshaller of one message type.
package marshal;

public class ProtoMarshaller {
    public final Object defaultInstance;

    public ProtoMarshaller(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
