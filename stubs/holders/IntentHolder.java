// Stand-in for an unidentified GMS parcel holding one Intent (SwitchingParcelCreator type 15).
package holders;

import android.content.Intent;

public final class IntentHolder {
    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }
}
