// Stand-in for Google's Clock (DefaultClock; minified name).
package c6;

public class b_2 {
}
