// ViewModelOwnerProviders stands in for the lambdas of androidx.activity's viewModels() (activity-ktx, served only
// as an AAR), merged into one class: an even kind gives the activity's ViewModelStore, an odd kind its default
// creation extras.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewModelOwnerProviders implements Function0<Object> {
    public final BaseActivity activity;
    public final int kind;

    public ViewModelOwnerProviders(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind % 2 == 0 ? activity.getViewModelStore() : activity.getDefaultViewModelCreationExtras();
    }
}
