package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The other version's server directory screen model (ViewModelFactory kind 1, which nothing here builds): it
 * keeps the directory's source, its cache and the scope its loads run in.
 */
public final class DirectoryViewModel extends ViewModel {
    public final Object source;
    public final Object cache;
    public final Object scope;

    public DirectoryViewModel(Object source, Object cache, Object scope) {
        this.source = source;
        this.cache = cache;
        this.scope = scope;
    }
}
