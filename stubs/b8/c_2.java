// Stand-in for javax.inject.Provider as Play In-App Update's Dagger code uses it (minified name).
package b8;

public interface c_2 {
    Object b_4();
}
