// Stand-in for Play In-App Update's module provider (minified name): it hands out its module.
package a8;

public class e_2 implements b8.c_2 {
    public final l.a_2 a;

    public e_2(l.a_2 module) {
        this.a = module;
    }

    @Override
    public Object b_4() {
        return a;
    }
}
