package com.lanbemex.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;

import com.lanbemex.vpn.server.ApiServer;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.Server;
import unnamed.TestHostsKt;
import unnamed.TunnelHost;

/**
 * Job 15 as a user does it: the app started, an account registered on the sign-in screen, the
 * speed-test tab opened and Start tapped; the run measures against the API stand-in's speed host
 * (direct, no VPN) and the screen shows its readings and the run in the history, labelled as direct; a server
 * picked from "Connect VPN" connects the VPN to it, and a second one picked from "Change route" moves it there.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestScreenTest {
    private ApiServer server;
    private ComposeView host;
    private final TunnelHost tunnel = new TunnelHost();

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(new File("target/api-server")).applySettings();
    }

    @After
    public void stopServer() {
        tunnel.stop();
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
        click(tagged(host.getRoot(), "speed.sheet.close"));

        // "Connect VPN" opens the servers: the one picked is connected and the button then changes the route;
        // a second server picked there moves the tunnel to it.
        ShadowVpnService.setPrepareResult(null);
        List<Server> servers = ((MyWayApplication) activity.getApplication()).getContainer().catalogStore.getCatalog().getValue().getServers();
        String[][] picks = {{"Connect VPN", "FI", "trojan"}, {"Change route", "US", "shadowsocks"}};
        for (String[] pick : picks) {
            host.click(pick[0]);
            settleUntil("#speed.sheet.servers");
            String id = servers.stream().filter(s -> s.getCountryCode().equals(pick[1])).findFirst().get().getId();
            click(tagged(host.getRoot(), "speed.server." + id));
            Intent started = served(activity);
            if (pick[1].equals("US")) {
                assertEquals("com.lanbemex.vpn.STOP", started.getAction());
                started = served(activity);
            }
            assertEquals("com.lanbemex.vpn.START", started.getAction());
            assertTrue(started.getStringExtra("config").contains("\"type\":\"" + pick[2] + "\""));
            settleUntil("Change route");
        }
    }

    /** The next intent the app sent the tunnel service, delivered to it once sent. */
    private Intent served(MainActivity activity) throws Exception {
        long deadline = System.currentTimeMillis() + 30000L;
        Intent intent;
        while ((intent = tunnel.serve(shadowOf(activity.getApplication()).getNextStartedService())) == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(50L);
        }
        assertNotNull(host.dump(), intent);
        return intent;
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
