package app.editor.filters;

/**
 * Contrast gain for each step of a contrast setting from 0 to 100: values[n] is added to 1 to
 * scale the colour channels, rising slowly at first and steeply towards the top (10 at 100).
 */
public final class ContrastTable {

    public static final double[] values = new double[101];

    static {
        for (int step = 0; step <= 100; step++) {
            double x = step / 100.0;
            // The value is x + 9x³, rounded to two decimals. At step 50 this is 1.625, stored as
            // 1.63.
            values[step] = Math.round(x * (1.0 + 9.0 * x * x) * 100.0) / 100.0;
        }
    }

    private ContrastTable() {
    }
}
