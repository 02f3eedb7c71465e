package com.lanbemex.vpn;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void theAppStartsToItsSignInScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeView host = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The splash shows its steps first, on the main looper's clock; no account is signed in yet.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            host.recompose();
        }
        // No API answered, so no other sign-in method is offered: the form's password fields show at once.
        assertNotNull(host.dump(), host.findNode("Forgot password"));
        assertNotNull(host.dump(), host.findNode("Email"));
        assertNotNull(host.dump(), host.findNode("Password"));
        LayoutNode submit = button(host.getRoot(), "Sign in");
        assertNotNull(host.dump(), submit);
        assertTrue(host.dump(), submit.enabled);
    }

    /** The first Button (not a text button) labelled text. */
    private static LayoutNode button(LayoutNode node, String text) {
        if ("Button".equals(node.kind) && text.equals(node.allText())) return node;
        for (LayoutNode child : node.children) {
            LayoutNode found = button(child, text);
            if (found != null) return found;
        }
        return null;
    }
}
