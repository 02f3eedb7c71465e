/*
 * Draws the items inside a composable block. For each entry of categories it opens a
 * DropdownMenuItem container, sets the checked flag and the click lambda on the node it gets back,
 * draws the label text, then closes the container. Each click lambda captures its own option, so
 * every item reports its own type. The lambda calls onCategorySelected before it writes false into
 * the expanded and errorShown states it shares with the rest of the form. Every category is drawn,
 * with no filtering or deduplication.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The problem report's category dropdown items: one per offered category, the chosen one checked. Choosing
 * one hands its type to onCategorySelected, closes the dropdown and clears a shown send error.
 */
public final class CategoryDropdownItems implements Function3 {
    public final Function1 onCategorySelected;
    public final List categories;
    public final MyWayColors colors;
    public final SnapshotMutableState expanded;
    public final SnapshotMutableState errorShown;
    public final ReportType reportType;

    public CategoryDropdownItems(Function1 onCategorySelected, List categories, MyWayColors colors, SnapshotMutableState expanded, SnapshotMutableState errorShown, ReportType reportType) {
        this.onCategorySelected = onCategorySelected;
        this.categories = categories;
        this.colors = colors;
        this.expanded = expanded;
        this.errorShown = errorShown;
        this.reportType = reportType;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // If composer.S returns false, no items are drawn on this pass and composer.V runs
        // instead.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            for (Object item : categories) {
                CategoryOption option = (CategoryOption) item;
                LayoutNode node = composer.startContainer("DropdownMenuItem", ComposeUnitHelpers.L(Modifier.Companion, "problem-report.category." + option.type.key));
                node.checked = option.type == reportType;
                node.onClick = () -> {
                    onCategorySelected.invoke(option.type);
                    expanded.setValue(Boolean.FALSE);
                    errorShown.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                };
                TextKt.b(StringResourceHelpers.Z(option.type.label, composer), null, colors.inkStrong, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, qc.e,
                        composer, 0, 0, 131066);
                // Each startContainer is closed here before the next item starts, so items do not
                // nest inside one another.
                composer.endContainer();
            }
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
