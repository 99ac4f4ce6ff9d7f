// Stand-in for GMS ads' AdOverlayInfoParcel as SwitchingParcelCreator type 11 reads it.
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;

import com.google.android.gms.internal.ads.dv;

import overlay.ActionRequest;
import video.VideoOptions;

/**
 * Unlike the library class, which is a Parcelable with its own CREATOR, this is a plain holder:
 * nothing here reads or writes a parcel, and the constructor only copies its twenty-three
 * arguments.
 */
public final class AdOverlayInfoParcel {
    public final ActionRequest actionRequest;
    public final IBinder firstBinder;
    public final IBinder secondBinder;
    public final IBinder thirdBinder;
    public final IBinder fourthBinder;
    public final String firstText;
    public final boolean firstFlag;
    public final String secondText;
    public final IBinder fifthBinder;
    public final int firstNumber;
    public final int secondNumber;
    public final String thirdText;
    public final dv details;
    public final String fourthText;
    public final VideoOptions videoOptions;
    public final IBinder sixthBinder;
    public final String fifthText;
    public final String sixthText;
    public final String seventhText;
    public final IBinder seventhBinder;
    public final IBinder eighthBinder;
    public final IBinder ninthBinder;
    public final boolean secondFlag;

    public AdOverlayInfoParcel(ActionRequest actionRequest, IBinder firstBinder, IBinder secondBinder, IBinder thirdBinder, IBinder fourthBinder, String firstText, boolean firstFlag, String secondText, IBinder fifthBinder, int firstNumber, int secondNumber, String thirdText, dv details, String fourthText, VideoOptions videoOptions, IBinder sixthBinder, String fifthText, String sixthText, String seventhText, IBinder seventhBinder, IBinder eighthBinder, IBinder ninthBinder, boolean secondFlag) {
        this.actionRequest = actionRequest;
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
        this.thirdBinder = thirdBinder;
        this.fourthBinder = fourthBinder;
        this.firstText = firstText;
        this.firstFlag = firstFlag;
        this.secondText = secondText;
        this.fifthBinder = fifthBinder;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.thirdText = thirdText;
        this.details = details;
        this.fourthText = fourthText;
        this.videoOptions = videoOptions;
        this.sixthBinder = sixthBinder;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.seventhBinder = seventhBinder;
        this.eighthBinder = eighthBinder;
        this.ninthBinder = ninthBinder;
        this.secondFlag = secondFlag;
    }
}
