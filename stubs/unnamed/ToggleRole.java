// Stand-in for Compose UI semantics' Role (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image,
// 6 DropdownList...).
package unnamed;

public final class ToggleRole {
    public final int value;

    public ToggleRole(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ToggleRole && ((ToggleRole) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
