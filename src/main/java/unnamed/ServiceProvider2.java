/*
 * Supplies one of three holder values on demand, chosen by index. 0 reads holder.a, 1 reads
 * holder.d and any other value reads holder.b. Each invoke calls get again, so nothing is cached
 * here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceProvider2 implements Function0 {
    public final int index;
    public final vb6 holder;

    public ServiceProvider2(vb6 holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return (xp0) this.holder.a.get();
            case 1:
                return (oc6) this.holder.d.get();
            default:
                return (bc6) this.holder.b.get();
        }
    }
}
