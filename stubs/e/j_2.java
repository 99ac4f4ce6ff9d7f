// Stand-in for Play Billing's SubscriptionUpdateParams under the minified name e.j_2 (a, b, c the
// modes, d the old purchase token, e the original external transaction id).
package e;

public class j_2 {
    public int a;
    public int b;
    public int c;
    public Object d;
    public Object e;
}
