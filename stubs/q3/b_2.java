// Stand-in for Glide's DiskCacheWriteLocker.WriteLock (package-private in Glide; minified name).
package q3;

public class b_2 {
}
