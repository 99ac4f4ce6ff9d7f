// Stand-in for Google datatransport's Encoding: the name of a payload's encoding.
package publish;

public class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
