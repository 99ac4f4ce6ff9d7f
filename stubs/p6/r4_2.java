// Stand-in for the switch map over Google Analytics for Firebase's log levels (minified name): level n maps to n.
package p6;

public class r4_2 {
    public static final int[] a = {1, 2, 3, 4, 5};
}
