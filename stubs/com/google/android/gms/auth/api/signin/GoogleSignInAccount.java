// Stand-in for play-services-auth's GoogleSignInAccount as SwitchingParcelCreator type 14 reads it.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcelable;
import app.parcel.SwitchingParcelCreator;
import java.util.ArrayList;

/**
 * Does not implement Parcelable and offers no getters, unlike the library account, so nothing here
 * can write it to a parcel.
 */
public final class GoogleSignInAccount {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new SwitchingParcelCreator(14);

    public final int version;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final Uri uri;
    public final String fifthText;
    public final long time;
    public final String sixthText;
    public final ArrayList scopes;
    public final String seventhText;
    public final String eighthText;

    public GoogleSignInAccount(int version, String firstText, String secondText, String thirdText, String fourthText, Uri uri, String fifthText, long time, String sixthText, ArrayList scopes, String seventhText, String eighthText) {
        this.version = version;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.uri = uri;
        this.fifthText = fifthText;
        this.time = time;
        this.sixthText = sixthText;
        this.scopes = scopes;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }
}
