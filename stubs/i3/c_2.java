// Stand-in for Play Billing's SubscriptionUpdateParams.Builder under the minified name i3.c_2 (a, b
// the replacement and proration modes, c whether no old purchase is needed, d the old purchase
// token, e the original external transaction id).
package i3;

public class c_2 {
    public int a;
    public int b;
    public boolean c;
    public Object d;
    public Object e;
}
