// Stand-in for a Google Analytics for Firebase component (minified name): i() is its log, whose levels are g to o.
package p6;

public class o4_2 {
    public final c4_2 g = new c4_2();
    public final c4_2 h = new c4_2();
    public final c4_2 i = new c4_2();
    public final c4_2 j = new c4_2();
    public final c4_2 k = new c4_2();
    public final c4_2 l = new c4_2();
    public final c4_2 m = new c4_2();
    public final c4_2 n = new c4_2();
    public final c4_2 o = new c4_2();

    public o4_2 i() {
        return this;
    }
}
