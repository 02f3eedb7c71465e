package com.lanbemex.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.lanbemex.vpn.server.ApiServer;
import com.lanbemex.vpn.server.ApiState;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Jobs MainActivity does itself, seen through the activity as Android starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityJobsTest.RecentsShadowActivity.class)
public class MainActivityJobsTest {
    /** An activity that keeps what it told the system about recents screenshots (the system side is absent here). */
    @Implements(Activity.class)
    public static class RecentsShadowActivity extends ShadowActivity {
        Boolean recentsScreenshots;

        @Implementation
        protected void setRecentsScreenshotEnabled(boolean enabled) {
            recentsScreenshots = enabled;
        }
    }

    // Job 37: on API 33+ (SDK 35 here) onCreate keeps the screen out of the recents screenshots.
    @Test
    public void onCreateDisablesRecentsScreenshots() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Boolean.FALSE, ((RecentsShadowActivity) Shadow.extract(activity)).recentsScreenshots);
    }

    // Job 21: the app opened with a verification link (.../verify/<token>) verifies the e-mail:
    // onCreate takes the token, the first screen hands it to the home view model, the API is called.
    @Test
    public void verificationLinkVerifiesTheEmail() throws Exception {
        ApiServer server = ApiServer.start(new File("target/api-server")).applySettings();
        try {
            ApiState.Account account = server.state.createAccount("reader@example.com", "correct horse battery");
            server.state.verificationTokens.put("mailed-token", account.id);
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(server.origin + "/verify/mailed-token"));
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, link).setup().get();
            await(activity, "e-mail verified", () -> account.emailVerified);
        } finally {
            server.stop();
        }
    }

    private static ComposeView host(MainActivity activity) {
        return (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Runs the main looper (the splash steps on its clock) and recomposes until check holds. */
    private static void await(MainActivity activity, String what, BooleanSupplier check) throws InterruptedException {
        ComposeView host = host(activity);
        long deadline = System.currentTimeMillis() + 20_000;
        while (!check.getAsBoolean()) {
            assertTrue(what + "\n" + host.dump(), System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            host.recompose();
            Thread.sleep(10);
        }
    }
}
