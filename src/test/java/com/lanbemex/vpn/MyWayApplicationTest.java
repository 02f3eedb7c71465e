package com.lanbemex.vpn;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppContainer;

// The app starts: Robolectric creates the manifest's Application, which makes its container.
@RunWith(RobolectricTestRunner.class)
public class MyWayApplicationTest {
    @Test
    public void applicationMakesItsContainerOnStart() {
        Application application = RuntimeEnvironment.getApplication();
        MyWayApplication app = (MyWayApplication) application;
        AppContainer container = app.getContainer();
        assertNotNull(container);
        assertSame(application, container.context);
        // The services read the scope through the application; it is the container's, and it runs.
        assertSame(container.appScope, app.appScope);
        assertTrue(CoroutineScopeKt.isActive(app.appScope));
    }
}
