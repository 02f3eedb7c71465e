package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The other version's profile filter screen model (SuspendActionLambda kinds 9 and 10, which nothing here
 * builds): its repository and state (a ProfileFilterState), and the pager's two pages. Nothing builds it in
 * this version, and the page handlers' bodies were not recovered.
 */
public final class ProfileFilterViewModel extends ViewModel {
    public final ProfileRepository repository;
    public final StateFlowImpl state;

    public ProfileFilterViewModel(ProfileRepository repository, ProfileFilterState initial) {
        this.repository = repository;
        this.state = new StateFlowImpl(initial);
    }

    public final void onFirstPage() {
        throw new UnsupportedOperationException("the other version's first filter page was not recovered");
    }

    public final void onSecondPage() {
        throw new UnsupportedOperationException("the other version's second filter page was not recovered");
    }
}
