// Stand-in for Compose UI's ViewFactoryHolder: the AndroidViewHolder made from a view factory.
package unnamed;

import android.content.Context;

public final class FactoryViewHolder extends ViewHolderLayout {
    public FactoryViewHolder(Context context) {
        super(context);
    }
}
