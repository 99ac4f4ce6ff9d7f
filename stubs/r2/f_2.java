// Stand-in for a Play In-App Update Dagger factory (minified name, merged by kind): it hands out its dependency's value.
package r2;

import b8.c_2;

public class f_2 implements c_2 {
    public final c_2 source;
    public final int kind;

    public f_2(c_2 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object b_4() {
        return source.b_4();
    }
}
