// Stand-in for GMS ads' launcher intent info parcel (SwitchingParcelCreator type 10).
package overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcelable;
import app.parcel.SwitchingParcelCreator;

public final class ActionRequest {
    public static final Parcelable.Creator<ActionRequest> CREATOR = new SwitchingParcelCreator(10);

    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final String sixthText;
    public final String seventhText;
    public final Intent intent;
    public final IBinder binder;
    public final boolean flag;

    public ActionRequest(String firstText, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, String seventhText, Intent intent, IBinder binder, boolean flag) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.intent = intent;
        this.binder = binder;
        this.flag = flag;
    }
}
