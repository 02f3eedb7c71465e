// Measurable stands in for Compose UI's Measurable as DispatchTask kind 26 measures it.
package unnamed;

public interface Measurable {
    Object measure();
}
