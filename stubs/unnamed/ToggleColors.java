// Stand-in for Compose material3's RadioButtonColors: the selected, unselected and their disabled colours.
package unnamed;

/**
 * Equality is identity here; material3's RadioButtonColors compares the four colours.
 */
public final class ToggleColors {
    public final long selectedColor;
    public final long unselectedColor;
    public final long disabledSelectedColor;
    public final long disabledUnselectedColor;

    public ToggleColors(long selectedColor, long unselectedColor, long disabledSelectedColor, long disabledUnselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.disabledSelectedColor = disabledSelectedColor;
        this.disabledUnselectedColor = disabledUnselectedColor;
    }
}
