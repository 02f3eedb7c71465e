/*
 * AbstractSet base that sends removeAll to SetHelpers.removeAllImpl and makes retainAll reject a
 * null collection with NullPointerException before the superclass runs.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Objects;

public abstract class CollectionSetBase extends AbstractSet {
    @Override
    public boolean removeAll(Collection collection) {
        return SetHelpers.removeAllImpl(this, collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        return super.retainAll(Objects.requireNonNull(collection));
    }
}
