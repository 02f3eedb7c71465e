// Stand-in for the initial content of a Material 3 sheet (ModalSheetState.sheetContent).
package unnamed;

public final class SheetContents {
    public static final SheetContent initial = new SheetContent();

    private SheetContents() {}
}
