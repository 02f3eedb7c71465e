package unnamed;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Blocks chosen by kind.
 * 1: the auto-test list's content (first = the state, second = onAction, third = the colours): the
 *    run's phase column (AutotestPhaseContent: the phase, the server under test, its progress, the
 *    Start/Stop button), the notice, then the history section: the finished run's ranked results, or the candidates tested so far.
 * 4: the tooltip anchor's semantics action (first = its label, second = the scope, third = the
 *    tooltip state): it shows the tooltip.
 */
public final class tr implements Function1 {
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
            TooltipState anchor = (TooltipState) third;
            BuildersKt.launch((CoroutineScope) second, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> anchor.c(null, continuation));
            return kotlin.Unit.INSTANCE;
        }
        ProxyState state = (ProxyState) first;
        Function1 onAction = (Function1) second;
        MyWayColors colors = (MyWayColors) third;
        LazyListScope list = (LazyListScope) receiver;
        // The first commit's phase column: the phase, its progress over the candidates, and the Start/Stop button.
        list.item("status", (scope, composerArg, changedArg) -> {
            int total = state.getCandidates().size();
            float progress = total == 0 ? 0.0F : state.getHistory().size() / (float) total;
            return new AutotestPhaseContent(state, false, colors, progress, onAction).invoke(composerArg, 0);
        });
        String notice = state.getNotice();
        if (notice != null) {
            list.item("notice", (scope, composer, changed) -> {
                TextKt.b(notice, ComposeUnitHelpers.L(Modifier.Companion, "autotest.notice"), colors.warning, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, qc.e, (Composer) composer, 0, 0, 131066);
                return kotlin.Unit.INSTANCE;
            });
        }
        // One list under the History section (the first commit's header and historyRow): a finished run's ranked results,
        // the best highlighted, or while a run goes (or gave no results) the candidates it has tested so far.
        boolean ranked = !state.getRunState().isActive() && !state.getResults().isEmpty();
        List<AutoTestResult> rows = ranked ? state.getResults() : state.getHistory();
        if (!rows.isEmpty()) {
            list.item("history", (scope, composer, changed) -> {
                new ScreenContentLambda(colors, 3).invoke(scope, composer, 0);
                return kotlin.Unit.INSTANCE;
            });
            list.items(rows.size(), null, (scope, index, composer, changed) -> {
                ComposeAppUtilsKt.historyRow(rows.get((Integer) index), (Integer) index, ranked && (Integer) index == 0, (Composer) composer, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
