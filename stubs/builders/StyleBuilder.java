// Stand-in for Google's native-templates NativeTemplateStyle.Builder as MainActivity names it (R8
// merged it into a builder with kinds; kind 18 is this one): style is the built style, with the
// default background.
package builders;

import adstyles.AdTemplateStyle;

public class StyleBuilder {
    public final int kind;
    public final Object style = new AdTemplateStyle();

    public StyleBuilder(int kind) {
        this.kind = kind;
    }
}
