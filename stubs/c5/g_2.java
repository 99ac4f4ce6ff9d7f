// Stand-in for Google Mobile Ads' AdRequest under a second minified name (ConsentFormDismissListener, FloorAdLoadCallback).
package c5;

public class g_2 extends AdRequest {
    public g_2(f_2 builder) {
        super(builder);
    }
}
