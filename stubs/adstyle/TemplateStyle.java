// Stand-in for Google's native-templates NativeTemplateStyle as SavedImagesAdapter names it.
package adstyle;

public class TemplateStyle extends com.google.android.ads.nativetemplates.NativeTemplateStyle {
}
