// Stand-in for Play Billing's bundled RegularImmutableList (minified name j_2): the first n elements
// of an array; e is the empty list.
package com.google.android.gms.internal.play_billing;

public class j_2 extends f_2 {
    public static final j_2 e = new j_2(a, 0);

    private final Object[] elements;
    private final int size;

    public j_2(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
