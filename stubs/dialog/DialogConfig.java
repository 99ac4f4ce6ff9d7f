// Stand-in for Firebase In-App Messaging display's InAppMessageLayoutConfig; v9.j_2 holds its values.
package dialog;

import app.core.ResourceHelper;

public class DialogConfig {
    // The builder is ResourceHelper kind 27, whose target is a v9.j_2 (a DialogConfig).
    public static ResourceHelper newBuilder() {
        return new ResourceHelper(27);
    }
}
