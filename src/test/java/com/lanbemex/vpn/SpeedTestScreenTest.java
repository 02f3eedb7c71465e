package com.lanbemex.vpn;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;

import com.lanbemex.vpn.server.ApiServer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.TestHostsKt;

/**
 * Job 15 as a user does it: the app started, an account registered on the sign-in screen, the
 * speed-test tab opened and Start tapped; the run measures against the API stand-in's speed host
 * (direct, no VPN) and the screen shows its readings and the run in the history, labelled as direct.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestScreenTest {
    private ApiServer server;
    private ComposeView host;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(new File("target/api-server")).applySettings();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void startRunsATestFromTheScreen() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        host = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TestHostsKt.register(host, "speed@example.com", "correct horse battery");
        // the mail's verification link, opened: the account's servers are known, one is the test's server
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(server.origin + "/verify/" + server.state.mailbox.get("speed@example.com"))));
        long loaded = System.currentTimeMillis() + 30000L;
        while (((MyWayApplication) activity.getApplication()).getContainer().catalogStore.getCatalog().getValue().getServers().isEmpty()
                && System.currentTimeMillis() < loaded) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(50L);
        }
        // the verified account's data notice, answered
        TestHostsKt.answerNotice(host);
        click(tagged(host.getRoot(), "tab.SpeedTest"));
        settleUntil("#speed.start");
        click(tagged(host.getRoot(), "speed.start"));
        settleUntil("Test again");
        String tree = host.dump();
        assertNotEquals(tree, "—", tagged(host.getRoot(), "speed.result.download").text);
        assertNotEquals(tree, "—", tagged(host.getRoot(), "speed.result.upload").text);
        assertTrue(tree, tree.contains("HISTORY") && tree.contains("Direct"));
        // The top bar's history chip opens the history: the direct run is labelled as direct, not by a server.
        host.click("History");
        host.recompose();
        String sheet = tagged(host.getRoot(), "speed.sheet.history").dump();
        assertTrue(sheet, sheet.contains("Text \"Direct\""));
    }

    /** Turns the main looper (and the network threads' replies) until the tree shows text. */
    private void settleUntil(String text) throws Exception {
        long deadline = System.currentTimeMillis() + 30000L;
        while (!host.dump().contains(text) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            host.recompose();
            Thread.sleep(50L);
        }
        assertTrue(host.dump(), host.dump().contains(text));
    }

    private void click(LayoutNode node) {
        ((kotlin.jvm.functions.Function0<?>) node.clickTarget().onClick).invoke();
        host.recompose();
    }

    /** The node whose modifier carries the test tag. */
    private LayoutNode tagged(LayoutNode node, String tag) {
        if (node.kind != null && node.dump().split("\n")[0].contains("#" + tag)) return node;
        for (LayoutNode child : node.children) {
            LayoutNode found = tagged(child, tag);
            if (found != null) return found;
        }
        if (node == host.getRoot()) assertNotNull(host.dump(), null);
        return null;
    }
}
