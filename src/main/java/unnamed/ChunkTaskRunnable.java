/*
 * Wraps one of two calls on a held target as a Runnable: the integer id fixed at construction
 * selects target.h() when it is 0 and target.f() for any other value.
 */
package unnamed;

public final class ChunkTaskRunnable implements Runnable {

    public final int taskId;
    public final com.monetization.ads.exo.source.dash.i target;

    public ChunkTaskRunnable(com.monetization.ads.exo.source.dash.i target, int id) {
        this.taskId = id;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        com.monetization.ads.exo.source.dash.i target = this.target;
        // Only id 0 is special; for example id 1 and id -3 both fall to the default branch and
        // call f().
        switch (taskId) {
            case 0:
                target.h();
                break;
            default:
                target.f();
                break;
        }
    }
}
