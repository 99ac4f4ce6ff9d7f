// Stand-in for Google's native-templates NativeTemplateStyle as MainActivity names it.
package adstyles;

public class AdTemplateStyle extends com.google.android.ads.nativetemplates.NativeTemplateStyle {
}
