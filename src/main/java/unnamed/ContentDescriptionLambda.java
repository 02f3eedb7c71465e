/*
 * When invoked with a node's SemanticsReceiver, sets that node's content description to a
 * one-element list holding description.
 */
package unnamed;

/** A favourite star's semantics (ServerListLambda kind 9, kind 28 here): its description. */
public final class ContentDescriptionLambda implements OneArgFunction {
    public final String description;
    public final int kind;

    public ContentDescriptionLambda(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    /**
     * The cast throws ClassCastException if arg is not a SemanticsReceiver.
     */
    @Override
    public Object invoke(Object arg) {
        ((SemanticsReceiver) arg).set(SemanticsKeys.contentDescription, java.util.Collections.singletonList(description));
        return UnitValue.INSTANCE;
    }
}
