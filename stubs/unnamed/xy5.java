// Stand-in for androidx.compose.runtime.State wrapper.
package unnamed;

public class xy5 {
    /** The property the wrapped value is read through (a property reference to a State's value). */
    public Object property;

    public xy5() {
    }

    public xy5(Object property) {
        this.property = property;
    }
}
