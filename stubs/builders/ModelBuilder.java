// Stand-in for Firebase In-App Messaging's Action.Builder / Button.Builder (two slots filled by the caller).
package builders;

import model.ActionModel;
import model.ButtonModel;

public final class ModelBuilder {
    public final int kind;
    /** action URL (action builder) or colour (button builder) */
    public Object first;
    /** button (action builder) or text (button builder) */
    public Object second;

    public ModelBuilder(int kind, Object ignored) {
        this.kind = kind;
    }

    public ActionModel build() {
        return new ActionModel((String) first, (ButtonModel) second);
    }
}
