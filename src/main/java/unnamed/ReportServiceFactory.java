/*
 * Builds a new service object on every i() call from four providers, choosing the concrete type by
 * kind. Kind 0 builds an eb9, while any other kind builds an ed9. Context and config are read from
 * the a fields of the two s4a providers. Settings and the secondary value come from calling i() on
 * the two q4a providers each time. The casts require secondaryProvider to yield an fa9 for kind 0
 * and a k38 otherwise, or a ClassCastException follows.
 */
package unnamed;

import android.content.Context;

public final class ReportServiceFactory implements r4a {
    public final int kind;

    public final s4a contextProvider;

    public final q4a settingsProvider;

    public final s4a configProvider;

    public final q4a secondaryProvider;

    /**
     * Fixes kind to 1, so this constructor always yields the ed9 variant that passes config before
     * secondary.
     */
    public ReportServiceFactory(s4a contextProvider, q4a settingsProvider, s4a configProvider, q4a secondaryProvider) {
        this.kind = 1;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final Object i() {
        int kind = this.kind;
        s4a configProvider = this.configProvider;
        q4a secondaryProvider = this.secondaryProvider;
        q4a settingsProvider = this.settingsProvider;
        s4a contextProvider = this.contextProvider;
        switch (kind) {
            case 0: {
                Context context = (Context) contextProvider.a;
                md9 settings = (md9) settingsProvider.i();
                fa9 secondary = (fa9) secondaryProvider.i();
                k89 config = (k89) configProvider.a;
                return new eb9(context, settings, secondary, config);
            }
            // Kind 1 and the default both build ed9 but with config and secondary in opposite
            // order. Because k89 and k38 differ, the two calls select different ed9 constructors.
            case 1: {
                Context context = (Context) contextProvider.a;
                md9 settings = (md9) settingsProvider.i();
                k89 config = (k89) configProvider.a;
                k38 secondary = (k38) secondaryProvider.i();
                return new ed9(context, settings, config, secondary);
            }
            default: {
                Context context = (Context) contextProvider.a;
                md9 settings = (md9) settingsProvider.i();
                k38 secondary = (k38) secondaryProvider.i();
                k89 config = (k89) configProvider.a;
                return new ed9(context, settings, secondary, config);
            }
        }
    }

    /**
     * Takes kind from the caller, and its parameter order differs from the four-provider
     * constructor even though the types overlap.
     */
    public ReportServiceFactory(int kind, q4a settingsProvider, q4a secondaryProvider, s4a contextProvider, s4a configProvider) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.secondaryProvider = secondaryProvider;
    }
}
