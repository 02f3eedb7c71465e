package unnamed;

import androidx.compose.ui.Modifier;

import com.lanbemex.vpn.R;

import java.util.List;

import kotlinx.coroutines.BuildersKt;

/**
 * Blocks chosen by kind.
 * 1: the auto-test list's content (first = the state, second = onAction, third = the colours): the
 *    run's status line (with the server under test and a Stop button while it runs, a Start button
 *    otherwise), the notice, one row per result of the run, then the history section.
 * 4: the tooltip anchor's semantics action (first = its label, second = the scope, third = the
 *    tooltip state): it shows the tooltip.
 */
public final class tr implements d52 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public tr(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind == 4) {
            t36 anchor = (t36) third;
            BuildersKt.launch((f61) second, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> anchor.c(null, continuation));
            return kotlin.Unit.INSTANCE;
        }
        ProxyState state = (ProxyState) first;
        d52 onAction = (d52) second;
        MyWayColors colors = (MyWayColors) third;
        LazyListScope list = (LazyListScope) receiver;
        list.item("status", (scope, composerArg, changedArg) -> {
            Composer composer = (Composer) composerArg;
            RunState run = state.getRunState();
            String status = un6.Z(statusText(run), composer);
            AutoTestCandidate current = state.getCurrent();
            if (run == RunState.Running && current != null) status = status + " · " + current.getLabel();
            w06.b(status, hu8.L(Modifier.Companion, "autotest.status"), colors.inkBody, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, qc.d, composer, 0, 0, 131066);
            boolean active = run.isActive();
            kd.j(() -> onAction.invoke(active ? ProxyTestEvent.Stop.INSTANCE : ProxyTestEvent.Start.INSTANCE),
                    hu8.L(Modifier.Companion, "autotest.action"), run != RunState.Stopping, null, null, null, null,
                    v89.F(-1, new s52() {
                        @Override
                        public Object invoke(Object s, Object c, Object f) {
                            w06.b(active ? "Stop" : "Start", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                    (Composer) c, 0, 0, 131070);
                            return kotlin.Unit.INSTANCE;
                        }
                    }, composer), composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
        String notice = state.getNotice();
        if (notice != null) {
            list.item("notice", (scope, composer, changed) -> {
                w06.b(notice, hu8.L(Modifier.Companion, "autotest.notice"), colors.warning, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, qc.e, (Composer) composer, 0, 0, 131066);
                return kotlin.Unit.INSTANCE;
            });
        }
        List<AutoTestResult> results = state.getResults();
        list.items(results.size(), null, (scope, index, composer, changed) -> {
            ComposeAppUtilsKt.historyRow(results.get((Integer) index), (Integer) index, (Integer) index == 0, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        List<AutoTestResult> history = state.getHistory();
        if (!history.isEmpty()) {
            list.item("history", (scope, composer, changed) -> {
                new ScreenContentLambda(colors, 3).invoke(scope, composer, 0);
                return kotlin.Unit.INSTANCE;
            });
            list.items(history.size(), null, (scope, index, composer, changed) -> {
                ComposeAppUtilsKt.historyRow(history.get((Integer) index), results.size() + (Integer) index, false,
                        (Composer) composer, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }

    private static int statusText(RunState run) {
        switch (run) {
            case Preparing: return R.string.autotest_preparing;
            case Running: return R.string.autotest_scope;
            case Stopping: return R.string.autotest_stopping;
            case Completed: return R.string.autotest_completed;
            case Interrupted: return R.string.autotest_interrupted;
            case Cancelled: return R.string.autotest_cancelled;
            default: return R.string.autotest_explanation;
        }
    }
}
