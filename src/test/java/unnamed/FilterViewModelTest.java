package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import com.lanbemex.vpn.MyWayApplication;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 6 through the filter screen: picking "only the selected through the VPN", a service's sites, and a
 * typed domain (refused while it is no domain) edits the view model's profile, and save stores it in the
 * app's routing manager.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterViewModelTest {
    private FilterViewModel viewModel;
    private Composer composer;

    private DialogState state() {
        return (DialogState) viewModel.state.getValue();
    }

    private void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        composer.recompose();
    }

    private LayoutNode node(String tag) {
        LayoutNode found = find(composer.rootNode, "#" + tag);
        assertNotNull("no node " + tag + " in\n" + composer.rootNode.dump(), found);
        return found;
    }

    private static LayoutNode find(LayoutNode node, String tag) {
        if (tag.equals(Modifier.Companion.describe(node.modifier))) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = find(child, tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void click(String tag) {
        LayoutNode target = node(tag);
        assertTrue(tag + " is enabled", target.enabled);
        target.onClick.invoke();
        composer.recompose();
    }

    @Test
    public void selectedServiceAndDomainAreSavedToTheRouting() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppContainer container = ((MyWayApplication) application).getContainer();
        // as MainActivity's factory (ViewModelFactory kind 0) makes it
        viewModel = new FilterViewModel(container.routing(), container.pageSource.getValue(), new AppConfig(application, 12),
                container.connectionManager.getValue(), container.cacheStore(), Arrays.asList("vless-tcp-tls", "trojan-tls", "hysteria2-udp"),
                failure -> Unit.INSTANCE, new ViewOptions(application), true, container.routing().access);
        composer = new Composer(application, Dispatchers.getUnconfined());
        composer.setContent((c, changed) -> {
            FilterScreen.show(viewModel, container.proxyHandle, () -> Unit.INSTANCE, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        await("the catalog's services", () -> state().bindersStatus == LoadStatus.READY && state().saved);

        click("filter.mode.include");
        assertEquals("include", state().selection.mode);
        click("filter.service.youtube.sites");
        assertEquals(Collections.singletonList("sites"), state().selection.included.serviceFacets.get("youtube"));

        // text that is no domain is refused and stays in the editor
        node("filter.editor").onValueChange.invoke("not a domain");
        composer.recompose();
        click("filter.editor.add");
        await("the refusal", () -> state().refreshing);
        assertTrue(state().config().items.isEmpty());

        node("filter.editor").onValueChange.invoke(" Example.COM ");
        composer.recompose();
        assertFalse(state().refreshing);
        click("filter.editor.add");
        await("the domain rule", () -> !state().config().items.isEmpty());
        SyncItem rule = state().config().items.get(0);
        assertEquals("example.com", rule.label);
        assertTrue(rule.checked);
        assertEquals(Collections.singletonList("example.com"), state().selection.included.domains);
        node("filter.domain.example.com");

        click("filter.save");
        await("the save", () -> state().isReady());
        RoutingPolicy stored = container.routing().policy();
        assertEquals("include", stored.mode);
        assertEquals(Collections.singletonList("youtube"), stored.included.selectedServiceIds);
        assertEquals(Collections.singletonList("example.com"), stored.included.domains);
    }
}
