/*
 * Checks that an app opened with a saved session asks for the notification permission on its first
 * screen. It starts the API server and creates an account, then signs in through the account store
 * before any activity exists. It then builds MainActivity and runs the main looper and
 * recomposition until Robolectric records a permission request. The request must hold only
 * POST_NOTIFICATIONS and is answered as granted. The server is stopped in finally, whether or not
 * the test passes.
 */
package com.lanbemex.vpn

import android.Manifest
import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.lanbemex.vpn.server.ApiServer
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.Mode

@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {
    // Job 38: opened signed in, the first screen asks for POST_NOTIFICATIONS (not granted yet)
    // through the activity's launcher, and the answer goes back to the launcher's callback.
    @Test
    fun signedInScreenAsksForNotifications() {
        val server = ApiServer.start(File("target/api-server")).applySettings()
        try {
            server.state.createAccount("reader@example.com", "correct horse battery")
            // Signed in earlier: the account store holds the session when the app is opened.
            val store = (RuntimeEnvironment.getApplication() as MyWayApplication).container.accountStore.value
            // Signing in happens before the activity is built, so onCreate finds the session
            // already in place.
            assertTrue(runBlocking { store.authenticate(Mode.SIGN_IN, "reader@example.com", "correct horse battery") }.isSuccess)

            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
            val shadow = shadowOf(activity)
            val deadline = System.currentTimeMillis() + 20_000
            // Each round moves the main looper's clock on by one second and recomposes; after 20
            // seconds the test fails with the UI dump.
            while (shadow.lastRequestedPermission == null) {
                assertTrue("permission asked\n" + host.dump(), System.currentTimeMillis() < deadline)
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                host.recompose()
                Thread.sleep(10)
            }
            val request = shadow.lastRequestedPermission
            assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)
            // The grant is passed back by hand with the request code and permissions that were
            // recorded.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        } finally {
            server.stop()
        }
    }
}
