/*
 * Holds int arrays of attribute identifiers, one array per styleable group, built once by the
 * static initializer when the class is first used. The array references are final but their
 * elements are not, so the values stay fixed only as long as no code writes into them. The class
 * is abstract and declares only these static fields, so it is never instantiated for state.
 */
package app.support;

public abstract class StyleableIds {
    public static final int[] photoEditorViewAttrs;

    public static final int[] attributeIdsB;

    public static final int[] magicZTextViewAttrs;

    public static final int[] filterImageViewAttrs;

    public static final int[] attributeIdsE;

    public static final int[] attributeIdsF;

    static {
        photoEditorViewAttrs = new int[]{2130969584};

        attributeIdsB = new int[]{2130968672, 2130969375, 2130969568};

        magicZTextViewAttrs = new int[]{2130969201, 2130969202, 2130969203, 2130969204, 2130969525, 2130969526, 2130969527, 2130969528, 2130969710, 2130969711, 2130969712, 2130969713};

        filterImageViewAttrs = new int[]{2130969557};

        attributeIdsE = new int[]{2130969962, 2130969963, 2130969964, 2130969965, 2130969966, 2130969967, 2130969968, 2130969969, 2130969970, 2130969971};

        attributeIdsF = new int[]{2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628};
    }
}
