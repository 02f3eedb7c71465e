// Stand-in for the compiled when-mapping over SelectionMode (TaskAction kind 19): start 1, end 2, cursor 3.
package unnamed;

public final class TextSelectionMaps {
    public static final int[] $SwitchMap$unnamed$SelectionMode = {1, 2, 3};

    private TextSelectionMaps() {}
}
