// Stand-in for the default item action a lazy list keeps in a static: the merged function of kind 8.
package unnamed;

public final class ListDefaults {
    private ListDefaults() {}

    public static final SwitchFunction ITEM_ACTION = new SwitchFunction(8);
}
