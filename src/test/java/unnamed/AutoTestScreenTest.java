/*
 * Renders autoTestScreen in a Composer with a color set provided, then checks the text of the
 * dumped node tree and the actions its clicks send.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The auto-test screen MainContent shows: its title, the run's results, its Start action and its bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class AutoTestScreenTest {
    @Test
    public void showsResultsAndSendsStart() {
        MyWayColors colors = new MyWayColors(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31);
        AutoTestResult fast = new AutoTestResult(new AutoTestCandidate("s1", "Amsterdam", ""), true, 120L);
        AutoTestResult down = new AutoTestResult(new AutoTestCandidate("s2", "Warsaw", ""), false, 0L);
        // The run is Completed with two results: one reachable at 120 ms and one unreachable with
        // 0, so both the timing row and the unavailable row must appear.
        ProxyState state = new ProxyState(RunState.Completed, Arrays.asList(), null, Arrays.asList(), Arrays.asList(fast, down), null);
        List<Object> actions = new ArrayList<>();
        // Each action the screen sends is appended here, so the order of clicks decides each
        // action's index.
        Function1 onAction = action -> { actions.add(action); return kotlin.Unit.INSTANCE; };
        Composer composer = new Composer(RuntimeEnvironment.getApplication(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
        composer.setContent((c, changed) -> {
            ((Composer) c).startProviders(ThemeLocals.localColors.provides(colors));
            ComposeAppUtilsKt.autoTestScreen(state, onAction, null, null, (Composer) c, 0);
            ((Composer) c).endProviders();
            return kotlin.Unit.INSTANCE;
        });
        String tree = composer.rootNode.dump();
        // The dump is the failure message, so a failed check prints the whole tree.
        assertTrue(tree, tree.contains("Auto test"));
        assertTrue(tree, tree.contains("Test completed"));
        assertTrue(tree, tree.contains("Amsterdam") && tree.contains("120 ms"));
        assertTrue(tree, tree.contains("Warsaw") && tree.contains("Server unavailable"));
        // Clicking Start must add ProxyTestEvent.Start as the only action so far; the SpeedTest
        // click after it then lands at index 1 as Screen.SpeedTest.
        composer.rootNode.find("Start").clickTarget().onClick.invoke();
        assertEquals(Arrays.asList(ProxyTestEvent.Start.INSTANCE), actions);
        composer.rootNode.find("SpeedTest").onClick.invoke();
        assertEquals(Screen.SpeedTest, actions.get(1));
    }
}
