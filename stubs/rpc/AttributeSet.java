// Stand-in for gRPC's Attributes.
package rpc;

public class AttributeSet {
    public static final AttributeSet EMPTY = new AttributeSet();
}
