// Stand-in for Play In-App Update's Dagger component (minified name): its providers, filled by ResourceHelper.buildComponent.
package n;

public class h4_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
