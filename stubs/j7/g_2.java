// Stand-in for Material's ExtendedFloatingActionButton.Size (package-private in Material; minified name), with the padding getters of later versions.
package j7;

import android.view.ViewGroup;

public interface g_2 {
    int getWidth();

    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    int m();

    int e();
}
