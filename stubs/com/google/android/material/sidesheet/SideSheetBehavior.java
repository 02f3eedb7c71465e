// Stand-in for Material's SideSheetBehavior as DispatchRunnable kind 26 (which nothing here builds) resets it: r is
// its drag state (R8 name).
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public int r;
}
