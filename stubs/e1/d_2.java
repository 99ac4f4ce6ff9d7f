// Stand-in for AndroidX emoji2's DefaultEmojiCompatConfig helper for API 28 and up (minified name).
package e1;

public class d_2 extends c_2 {
}
