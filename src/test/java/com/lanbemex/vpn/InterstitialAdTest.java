package com.lanbemex.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActionPresenter;
import unnamed.PresentationPhase;

/**
 * Job 33 through the running MainActivity: when the user leaves the app the interstitial is loaded
 * (the Yandex stand-in), it waits armed while no activity is ready, and it is shown when the user
 * comes back (the activity resumed and focused again).
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    @Test
    public void loadsWhenTheUserLeavesAndShowsOnReturn() {
        ActionPresenter presenter = ((MyWayApplication) RuntimeEnvironment.getApplication()).getContainer().actionPresenter();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.windowFocusChanged(true);
        ShadowLooper.idleMainLooper();
        assertNull(presenter.current);

        controller.pause();
        assertEquals(PresentationPhase.Loading, presenter.current.phase);
        ShadowLooper.idleMainLooper();
        assertEquals(PresentationPhase.Ready, presenter.current.phase);
        assertTrue(presenter.armed);

        controller.resume();
        controller.windowFocusChanged(true);
        // Shown on the returned activity; the stand-in's ad is dismissed at once, which ends the presentation.
        assertNull(presenter.current);
        assertFalse(presenter.armed);
    }
}
