// Stand-in for the compiled when-mapping over SelectionMode (TaskAction kind 3): start 1, end 2, cursor 3.
package unnamed;

public final class SelectionMaps {
    public static final int[] $SwitchMap$unnamed$SelectionMode = {1, 2, 3};

    private SelectionMaps() {}
}
