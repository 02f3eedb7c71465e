/*
 * Detach callback that tells the host's presenter to detach, if the host currently has one.
 */
package unnamed;

public final class ViewDetachAction implements ViewDetachCallback {
    public final int index;
    public final PresenterHost target;

    public ViewDetachAction(PresenterHost target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void detachView() {
        int i = this.index;
        PresenterHost t = this.target;
        // All four branches are identical, so the index has no effect on behaviour.
        switch (i) {
            case 0: {
                // With no presenter, the call does nothing.
                if (t.getPresenter() != null) {
                    t.getPresenter().onDetach();
                }

                return;
            }
            case 1: {
                if (t.getPresenter() != null) {
                    t.getPresenter().onDetach();
                }

                return;
            }
            case 2: {
                if (t.getPresenter() != null) {
                    t.getPresenter().onDetach();
                }

                return;
            }
            default: {
                if (t.getPresenter() != null) {
                    t.getPresenter().onDetach();
                }

                return;
            }
        }
    }
}
