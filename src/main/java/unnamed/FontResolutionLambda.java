/*
 * A no-argument lambda over a TextLayoutNode that reads the node's font state value and returns
 * Unit; both arity branches do the same work.
 */
package unnamed;

import kotlin.Unit;

public final class FontResolutionLambda implements NoArgFunction {
    public final int arity;
    public final TextLayoutNode state;

    public FontResolutionLambda(TextLayoutNode node, int arity) {
        this.arity = arity;
        this.state = node;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        int changed = arity;
        Unit unit = UnitResult.INSTANCE;
        TextLayoutNode node = state;
        switch (changed) {
            case 0:
                ValueHolder3 valueHolder3 = node.fontState;
                // When fontState is null, the lambda throws the error built by
                // ErrorFactory.illegalState instead of returning.
                if (valueHolder3 == null) {
                    throw ErrorFactory.illegalState("Font resolution state is not set.");
                }
                // The value is read and discarded.
                valueHolder3.getValue();
                return unit;
            default:
                ValueHolder3 valueHolder32 = node.fontState;
                if (valueHolder32 == null) {
                    throw ErrorFactory.illegalState("Font resolution state is not set.");
                }
                valueHolder32.getValue();
                return unit;
        }
    }
}
