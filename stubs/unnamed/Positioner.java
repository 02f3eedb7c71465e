// Positioner stands in for the alignment that places a measured layout (DispatchTask kind 26).
package unnamed;

public interface Positioner {
    Object place(Object measured, Object layoutDirection, Object scope);
}
