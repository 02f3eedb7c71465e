/*
 * Supplier that, on each invoke, calls one of eight static LazyValueHost providers, chosen by the
 * index fixed at construction.
 */
package unnamed;

import yads.LazyValueHost;

public final class LazyValueDispatcher implements Supplier {
    public final int index;
    public final LazyValueHost target;

    public LazyValueDispatcher(LazyValueHost target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        LazyValueHost t = this.target;
        // Indices 0 to 6 pick the first through seventh provider. Any other value, such as 7, -1
        // or 100, falls through to provideEighth.
        switch (i) {
            case 0:
                return LazyValueHost.provideFirst(t);
            case 1:
                return LazyValueHost.provideSecond(t);
            case 2:
                return LazyValueHost.provideThird(t);
            case 3:
                return LazyValueHost.provideFourth(t);
            case 4:
                return LazyValueHost.provideFifth(t);
            case 5:
                return LazyValueHost.provideSixth(t);
            case 6:
                return LazyValueHost.provideSeventh(t);
            default:
                return LazyValueHost.provideEighth(t);
        }
    }
}
