// Stand-in for uCrop's UCrop.Options (com.github.yalantis:ucrop, under the invented name the code uses), which no registry here serves.
package crop;

import android.os.Bundle;

/** The crop options, kept as "com.yalantis.ucrop.*" extras that the caller puts into bundle. */
public final class CropOptions {

    public final Bundle bundle = new Bundle();
}
