// Stand-in for gRPC's EquivalentAddressGroup: addresses that are equal for load balancing.
package rpc;

import java.util.List;
import java.util.Objects;

public class AddressGroup {
    public final List addresses;
    public final AttributeSet attributes;

    /**
     * Keeps any list, even an empty one, where gRPC rejects empty lists.
     */
    public AddressGroup(List addresses, AttributeSet attributes) {
        this.addresses = addresses;
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AddressGroup && Objects.equals(addresses, ((AddressGroup) other).addresses)
                && attributes == ((AddressGroup) other).attributes;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(addresses);
    }
}
