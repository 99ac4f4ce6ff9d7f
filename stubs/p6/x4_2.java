// Stand-in for Google Analytics for Firebase's collection state (minified name): collection is off here.
package p6;

public class x4_2 {
    public boolean g() {
        return false;
    }
}
