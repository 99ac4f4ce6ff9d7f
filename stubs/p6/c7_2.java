// Stand-in for a Play In-App Update Dagger factory (minified name, merged by kind): it hands out its first dependency's value.
package p6;

import b8.c_2;

public class c7_2 implements c_2 {
    public final c_2 first;
    public final c_2 second;
    public final int kind;

    public c7_2(c_2 first, c_2 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object b_4() {
        return first.b_4();
    }
}
