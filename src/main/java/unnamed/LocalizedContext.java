package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * The host context with the chosen language's configuration: its resources are those of a
 * configuration context, so strings resolve in that locale; everything else is the host's.
 */
public final class LocalizedContext extends ContextWrapper {
    private final Resources resources;

    public LocalizedContext(Context base, Configuration configuration) {
        super(base);
        this.resources = base.createConfigurationContext(configuration).getResources();
    }

    @Override
    public Resources getResources() {
        return resources;
    }
}
