/*
 * Contract for objects that can report a text label.
 */
package unnamed;

public interface LabeledItem {
    String getLabel();
}
