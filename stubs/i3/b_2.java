// Stand-in for Play Billing's BillingFlowParams.Builder under the minified name i3.b_2 (a, b the
// obfuscated account and profile ids, c offer-personalised, d the product-details params, e the SKU
// details, f the subscription-update params). R8 merged into the same name a Google Mobile Ads
// overlay listener that ResourceHelper uses: a is then the overlay's event text and i() fires an
// overlay event, kept here as the last one fired.
package i3;

import java.util.Map;

public class b_2 {
    public Object a;
    public Object b;
    public boolean c;
    public Object d;
    public Object e;
    public Object f;

    public String lastEvent;
    public Map lastEventParams;

    public void i(String event, Map params) {
        lastEvent = event;
        lastEventParams = params;
    }
}
