/* Stand-in for material's SideSheetBehavior in the shape TaskRunnable reads: its state byte. */
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public byte o;
}
