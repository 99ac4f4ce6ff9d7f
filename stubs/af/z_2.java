// Stand-in for a string-encryption helper (minified name). Hidden strings are not decoded here:
// it derives no key, and decrypting always fails, so callers keep their input or their fallback.
package af;

import java.security.GeneralSecurityException;
import javax.crypto.SecretKey;

public class z_2 {
    public static SecretKey a(byte[] password, byte[] salt, byte[] third, byte[] fourth, int iterations) {
        return null;
    }

    public static byte[] c(SecretKey key, byte[] data) throws GeneralSecurityException {
        throw new GeneralSecurityException("no decryption in this build");
    }
}
