// Stand-in for the key DispatchFunction3 kind 23 sets on a Frame (nothing here builds that kind).
package unnamed;

public final class FrameKeys {
    private FrameKeys() {}

    public static final Object markerKey = new Object();
}
