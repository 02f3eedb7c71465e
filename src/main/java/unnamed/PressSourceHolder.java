/*
 * Holds one PressInteractionPress, fixed at construction, as a gr2.
 */
package unnamed;

public final class PressSourceHolder implements gr2 {

    public final PressInteractionPress source;

    public PressSourceHolder(PressInteractionPress source) {
        this.source = source;
    }
}
