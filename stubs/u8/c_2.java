// Stand-in for a merged class (minified name): a Play In-App Update Dagger factory, and AndroidX core's StyleExtractor for font file entries.
package u8;

import androidx.core.content.res.FontResourcesParserCompat;

import i0.q_2;

public class c_2 implements b8.c_2, q_2 {
    public final Object source;
    public final int kind;

    public c_2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object b_4() {
        return ((b8.c_2) source).b_4();
    }

    @Override
    public int n(Object entry) {
        return ((FontResourcesParserCompat.FontFileResourceEntry) entry).getWeight();
    }

    @Override
    public boolean p(Object entry) {
        return ((FontResourcesParserCompat.FontFileResourceEntry) entry).isItalic();
    }
}
