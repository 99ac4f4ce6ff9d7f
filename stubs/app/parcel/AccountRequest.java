// Stand-in for GMS ads' adapter response info parcel (SwitchingParcelCreator type 7).
package app.parcel;

import android.os.Bundle;

public final class AccountRequest {
    public final String firstText;
    public final long time;
    public final ServiceInfo serviceInfo;
    public final Bundle extras;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;

    public AccountRequest(String firstText, long time, ServiceInfo serviceInfo, Bundle extras, String secondText, String thirdText, String fourthText, String fifthText) {
        this.firstText = firstText;
        this.time = time;
        this.serviceInfo = serviceInfo;
        this.extras = extras;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
}
