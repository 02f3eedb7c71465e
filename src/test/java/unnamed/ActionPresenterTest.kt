package unnamed

import android.os.Looper
import com.lanbemex.vpn.MyWayApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The interstitial: loaded through the Yandex stand-in while the activity is away, shown once it is available. */
@RunWith(RobolectricTestRunner::class)
class ActionPresenterTest {
    class HostActivity : BaseActivity()

    @Test
    fun loadsWhileAwayAndShowsOnReturn() {
        val container = (RuntimeEnvironment.getApplication() as MyWayApplication).container
        val presenter = container.actionPresenter()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup()
        assertTrue(container.activityProbe().findReadyActivity() != null)

        // The activity goes away: MainActivity's BecameUnavailable branch refreshes and presents.
        activity.pause()
        synchronized(presenter.lock) {
            presenter.refresh()
            presenter.present()
            assertEquals(PresentationPhase.Loading, presenter.current.phase)
        }
        shadowOf(Looper.getMainLooper()).idle()
        synchronized(presenter.lock) {
            assertEquals(PresentationPhase.Ready, presenter.current.phase)
            assertTrue(presenter.armed)
        }

        // It comes back: the BecameAvailable branch resumes the armed show; the stand-in's ad is shown and dismissed.
        activity.resume()
        synchronized(presenter.lock) {
            if (presenter.armed && presenter.pendingAction != null) presenter.resume(true)
            assertNull(presenter.current)
            assertFalse(presenter.armed)
        }
    }
}
