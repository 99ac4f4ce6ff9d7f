// Stand-in for AndroidX core's StyleExtractor for FontsContractCompat.FontInfo (a merged lambda, minified name).
package app.core;

import androidx.core.provider.FontsContractCompat;

import i0.q_2;

public final class y_2 implements q_2 {
    public final Object owner;
    public final int kind;

    public y_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int n(Object entry) {
        return ((FontsContractCompat.FontInfo) entry).getWeight();
    }

    @Override
    public boolean p(Object entry) {
        return ((FontsContractCompat.FontInfo) entry).isItalic();
    }
}
