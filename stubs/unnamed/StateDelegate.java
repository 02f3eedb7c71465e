// Stand-in for androidx.compose.runtime.State wrapper.
package unnamed;

public class StateDelegate {
    /** The property the wrapped value is read through (a property reference to a State's value). */
    public Object property;

    public StateDelegate() {
    }

    public StateDelegate(Object property) {
        this.property = property;
    }
}
