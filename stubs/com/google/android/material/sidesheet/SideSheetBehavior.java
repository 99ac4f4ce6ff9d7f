// Stand-in for Material's SideSheetBehavior (Material 1.8 and later; the served Material 1.2.1 has none).
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    private int state;

    /**
     * Only stores it; Material's version also moves the sheet.
     */
    public void setState(int state) {
        this.state = state;
    }
}
