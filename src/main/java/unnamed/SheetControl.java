package unnamed;

/** What the sheet's dismiss blocks (SheetAction) ask of a modal sheet's state (ModalSheetState). */
public interface SheetControl {
    Object partialExpand(SuspendBlock continuation);

    Object hide(SuspendBlock continuation);
}
