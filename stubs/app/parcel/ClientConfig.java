// Stand-in for GMS ads' ad request parcel (SwitchingParcelCreator type 4).
package app.parcel;

import android.location.Location;
import android.os.Bundle;
import java.util.ArrayList;

public final class ClientConfig {
    public final int firstNumber;
    public final long timestamp;
    public final Bundle firstBundle;
    public final int secondNumber;
    public final ArrayList firstList;
    public final boolean firstFlag;
    public final int thirdNumber;
    public final boolean secondFlag;
    public final String firstText;
    public final TokenHolder tokenHolder;
    public final Location location;
    public final String secondText;
    public final Bundle secondBundle;
    public final Bundle thirdBundle;
    public final ArrayList secondList;
    public final String thirdText;
    public final String fourthText;
    public final boolean thirdFlag;
    public final ExtraParams extraParams;
    public final int fourthNumber;
    public final String fifthText;
    public final ArrayList thirdList;
    public final int fifthNumber;
    public final String sixthText;
    public final int sixthNumber;

    public ClientConfig(int firstNumber, long timestamp, Bundle firstBundle, int secondNumber, ArrayList firstList, boolean firstFlag, int thirdNumber, boolean secondFlag, String firstText, TokenHolder tokenHolder, Location location, String secondText, Bundle secondBundle, Bundle thirdBundle, ArrayList secondList, String thirdText, String fourthText, boolean thirdFlag, ExtraParams extraParams, int fourthNumber, String fifthText, ArrayList thirdList, int fifthNumber, String sixthText, int sixthNumber) {
        this.firstNumber = firstNumber;
        this.timestamp = timestamp;
        this.firstBundle = firstBundle;
        this.secondNumber = secondNumber;
        this.firstList = firstList;
        this.firstFlag = firstFlag;
        this.thirdNumber = thirdNumber;
        this.secondFlag = secondFlag;
        this.firstText = firstText;
        this.tokenHolder = tokenHolder;
        this.location = location;
        this.secondText = secondText;
        this.secondBundle = secondBundle;
        this.thirdBundle = thirdBundle;
        this.secondList = secondList;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.thirdFlag = thirdFlag;
        this.extraParams = extraParams;
        this.fourthNumber = fourthNumber;
        this.fifthText = fifthText;
        this.thirdList = thirdList;
        this.fifthNumber = fifthNumber;
        this.sixthText = sixthText;
        this.sixthNumber = sixthNumber;
    }
}
