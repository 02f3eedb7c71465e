package com.lanbemex.vpn;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Jobs MainActivity does itself, seen through the activity as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityJobsTest {
    /** What the activity told the system about recents screenshots (the system side is absent here). */
    @Implements(className = "android.app.ActivityClient", isInAndroidSdk = false)
    public static class ShadowActivityClient {
        static Boolean recentsScreenshots;

        @Implementation
        protected void setRecentsScreenshotEnabled(IBinder token, boolean enabled) {
            recentsScreenshots = enabled;
        }
    }

    // Job 37: on API 33+ (SDK 35 here) onCreate keeps the screen out of the recents screenshots.
    @Test
    @Config(shadows = ShadowActivityClient.class)
    public void onCreateDisablesRecentsScreenshots() {
        ShadowActivityClient.recentsScreenshots = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(Boolean.FALSE, ShadowActivityClient.recentsScreenshots);
    }
}
