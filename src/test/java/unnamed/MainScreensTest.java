/*
 * Composes ResultSection for a completed two-server run, then checks the dumped text and the
 * action its Start button sends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screens MainContent switches between: the auto-test results list each server. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    /**
     * Builds a Composer for the body and adds it to out so the caller can click its nodes later;
     * it returns the tree dump for the text checks.
     */
    private static String compose(kotlin.jvm.functions.Function1<Composer, Object> body, List<Composer> out) {
        Composer composer = new Composer(RuntimeEnvironment.getApplication(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
        composer.setContent((c, changed) -> body.invoke((Composer) c));
        out.add(composer);
        return composer.rootNode.dump();
    }

    @Test
    public void resultsListEachServer() {
        // Amsterdam answers in 120 ms and Warsaw is unreachable, so the dump must show both the
        // timing and the unavailable text.
        ResultState state = new ResultState(RunState.Completed, Arrays.asList(
                new AutoTestResult(new AutoTestCandidate("s1", "Amsterdam", ""), true, 120L),
                new AutoTestResult(new AutoTestCandidate("s2", "Warsaw", ""), false, 0L)));
        List<Object> actions = new ArrayList<>();
        Consumer onAction = a -> { actions.add(a); return kotlin.Unit.INSTANCE; };
        List<Composer> composers = new ArrayList<>();
        String tree = compose(c -> { ResultSection.show(state, onAction, null, null, c, 0, 4); return kotlin.Unit.INSTANCE; }, composers);
        assertTrue(tree, tree.contains("Test completed") && tree.contains("Amsterdam") && tree.contains("120 ms") && tree.contains("Server unavailable"));
        // The click goes to the Composer that compose kept, and Start must send exactly one
        // ProxyTestEvent.Start.
        composers.get(0).rootNode.find("Start").clickTarget().onClick.invoke();
        assertEquals(Arrays.asList(ProxyTestEvent.Start.INSTANCE), actions);
    }
}
