// Stand-in for GMS' method invocation telemetry parcel (SwitchingParcelCreator type 20).
package service;

import android.os.Parcelable;
import app.parcel.SwitchingParcelCreator;

public final class TimingInfo {
    public static final Parcelable.Creator<TimingInfo> CREATOR = new SwitchingParcelCreator(20);

    public final int firstNumber;
    public final int secondNumber;
    public final int thirdNumber;
    public final long startTime;
    public final long endTime;
    public final String firstText;
    public final String secondText;
    public final int fourthNumber;
    public final int fifthNumber;

    public TimingInfo(int firstNumber, int secondNumber, int thirdNumber, long startTime, long endTime, String firstText, String secondText, int fourthNumber, int fifthNumber) {
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
        this.startTime = startTime;
        this.endTime = endTime;
        this.firstText = firstText;
        this.secondText = secondText;
        this.fourthNumber = fourthNumber;
        this.fifthNumber = fifthNumber;
    }
}
