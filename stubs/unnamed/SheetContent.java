// Plain type of ModalSheetState.sheetContent (Material 3 sheet content state); nothing reads it here.
package unnamed;

public class SheetContent {
}
