/*
 * Operation that moves the slots of a separate insert table, starting at an anchored group, into
 * the writer between beginInsert and endInsert. It reads the table from object argument 1 and the
 * anchor from object argument 0.
 */
package unnamed;

public final class ValueWriterOp extends StageBase {
    public static final ValueWriterOp INSTANCE = new ValueWriterOp(0, 2, 1);

    public ValueWriterOp(int ints, int objects, int defaultsMask) {
        super(ints, objects, defaultsMask);
    }

    @Override
    public final void execute(OperationArgContainer args, Applier applier, SlotWriter slots, RememberManager rememberManager, OperationErrorContext errorContext) {
        SlotTable insertTable = (SlotTable)args.getObject(1);
        Anchor anchor = (Anchor)args.getObject(0);
        slots.beginInsert();
        anchor.getClass();
        // The anchor is resolved to an index inside the insert table, not inside the writer that
        // receives the moved slots.
        slots.moveFrom(insertTable, insertTable.anchorIndex(anchor));
        slots.endInsert();
    }
}
