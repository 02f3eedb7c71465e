package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The other version's core-status model (ViewModelFactory's last kind, which nothing here builds): the
 * metadata repository and what to call when the core becomes unavailable.
 */
public final class CompositeViewModel extends ViewModel {
    public final MetadataRepo repo;
    public final Object coreUnavailable;

    public CompositeViewModel(MetadataRepo repo, Object coreUnavailable) {
        this.repo = repo;
        this.coreUnavailable = coreUnavailable;
    }
}
