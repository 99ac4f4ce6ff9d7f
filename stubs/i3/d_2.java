// Stand-in for Play Billing's BillingFlowParams under the minified name i3.d_2 (a, b the account and
// profile ids, c whether a package name is set, d offer-personalised, e the subscription-update
// params, f the product-details params, g the SKU details).
package i3;

public class d_2 {
    public String a;
    public String b;
    public boolean c;
    public boolean d;
    public Object e;
    public Object f;
    public Object g;
}
