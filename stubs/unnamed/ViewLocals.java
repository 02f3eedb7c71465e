// ViewLocals stands in for the composition local of the hosting view holder (LambdaDispatcher kind 27); the host
// provides none, so its default holds the composer's LocalView.
package unnamed;

import android.view.View;

public final class ViewLocals {
    public static final CompositionLocalKey hostView = new CompositionLocalKey(
            () -> new ViewHolderRef((View) Composer.requireCurrent().consume(CompositionLocals.localView)));

    private ViewLocals() {}
}
