// Stand-in for an unidentified GMS ads parcel (SwitchingParcelCreator type 6).
package app.parcel;

public final class TimedEntry {
    public final int firstNumber;
    public final long time;
    public final int secondNumber;
    public final String text;

    public TimedEntry(int firstNumber, long time, int secondNumber, String text) {
        this.firstNumber = firstNumber;
        this.time = time;
        this.secondNumber = secondNumber;
        this.text = text;
    }
}
