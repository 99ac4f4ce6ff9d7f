// Stand-in for AndroidX core's TypefaceCompatBaseImpl.StyleExtractor (minified name): reads a font entry's weight and italic flag.
package i0;

public interface q_2 {
    int n(Object entry);

    boolean p(Object entry);
}
