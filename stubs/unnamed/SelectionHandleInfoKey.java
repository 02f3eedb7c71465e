// Stand-in for Compose foundation's SelectionHandleInfoKey (the semantics key of a selection handle).
package unnamed;

public final class SelectionHandleInfoKey {
    public static final Object a = new Object();

    private SelectionHandleInfoKey() {}
}
