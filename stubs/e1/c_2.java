// Stand-in for AndroidX emoji2's DefaultEmojiCompatConfig helper below API 28 (minified name).
package e1;

public class c_2 extends s7.e_2 {
}
