// Stand-in for a string decryptor interface (minified name): decrypts a value, or gives the fallback.
package eb;

public interface f_2 {
    String a(String encoded, String fallback);
}
