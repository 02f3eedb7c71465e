/*
 * A HolderBase whose owner and source both come from the wrapped DelegateOwner. config is only
 * stored here, as a public field for callers to read.
 */
package unnamed;

public final class DelegatingHolder extends HolderBase {

    public final DelegateOwner delegate;
    public final HolderConfig config;

    public DelegatingHolder(DelegateOwner delegate, HolderConfig config) {
        this.delegate = delegate;
        this.config = config;
    }

    @Override
    public final HolderOwner getOwner() {
        return delegate;
    }

    @Override
    public final SourceInfo getSource() {
        return delegate.source;
    }
}
