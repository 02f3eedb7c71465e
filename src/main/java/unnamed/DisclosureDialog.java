/*
 * Composable that emits one text from a string resource, chosen by variant and by the primary
 * flag. Variant 0 shows accept or continue, variant 1 deletion or premium, and any other variant
 * the routing clear-shown or select-shown label. Each branch first asks the composer whether the
 * body must run.
 */
package unnamed;

import com.lanbemex.vpn.R;

public final class DisclosureDialog implements ComposableFunction {
    public final int variant;
    public final boolean primary;

    public DisclosureDialog(int i, boolean z) {
        this.variant = i;
        this.primary = z;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                LayoutScope layoutScope = (LayoutScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                layoutScope.getClass();
                // Passes bit 0 of changed, and whether changed & 17 differs from 16, to
                // shouldExecute. Example: 16 gives false and 17 gives true. When shouldExecute
                // returns false, skipToGroupEnd skips the text.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextWidgets.text(StringResources.stringResource(this.primary ? R.string.disclosure_accept : R.string.disclosure_continue, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                LayoutScope layoutScope2 = (LayoutScope) scopeObj;
                Composer composer2 = (Composer) composerObj;
                int changed2 = (Integer) changedObj;
                layoutScope2.getClass();
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    TextWidgets.text(StringResources.stringResource(this.primary ? R.string.disclosure_deletion : R.string.disclosure_premium, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Reached for every variant other than 0 and 1, not only 2.
            default:
                LayoutScope layoutScope3 = (LayoutScope) scopeObj;
                Composer composer3 = (Composer) composerObj;
                int changed3 = (Integer) changedObj;
                layoutScope3.getClass();
                // Same skip check as in the two cases above.
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 17) != 16)) {
                    TextWidgets.text(StringResources.stringResource(this.primary ? R.string.routing_clear_shown : R.string.routing_select_shown, composer3), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
