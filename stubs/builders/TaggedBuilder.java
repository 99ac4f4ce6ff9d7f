// Stand-in for Google's native-templates NativeTemplateStyle.Builder as SavedImagesAdapter names it
// (kind 18 of an R8-merged builder): result is the built style, with the default background.
package builders;

import adstyle.TemplateStyle;

public class TaggedBuilder {
    public final int kind;
    public final Object result = new TemplateStyle();

    public TaggedBuilder(int kind) {
        this.kind = kind;
    }
}
