// Stand-in for AndroidX emoji2's DefaultEmojiCompatConfig helper (minified name), which the served AndroidX lacks: reads a package's signatures.
package s7;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class e_2 {
    @SuppressWarnings("deprecation")
    public Signature[] u(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
