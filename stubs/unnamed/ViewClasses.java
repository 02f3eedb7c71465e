// Stand-in for the class holder DispatchFunction3 kind 18 reads to have it loaded: the host view's class.
package unnamed;

public final class ViewClasses {
    private ViewClasses() {}

    public static final Class hostClass = android.view.View.class;
}
