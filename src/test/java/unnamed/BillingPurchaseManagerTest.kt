package unnamed

import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.lanbemex.vpn.MyWayApplication
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Restore purchases through the billing manager as MainActivity's provider makes it: the store has none, so unpaid. */
@RunWith(RobolectricTestRunner::class)
class BillingPurchaseManagerTest {
    class HostActivity : BaseActivity()

    @Test
    fun restoreFindsNoPurchase() {
        val container = (RuntimeEnvironment.getApplication() as MyWayApplication).container
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // What MainActivityProviders kind 2 makes (MainActivity.restoreViewModel).
        val manager = BillingPurchaseManager(activity, container.accountStore.value, activity.lifecycleScope)

        manager.setAccountId(UUID.randomUUID().toString())
        shadowOf(Looper.getMainLooper()).idle()
        val offered = manager.uiState.value as PremiumState
        assertFalse(offered.loading)
        assertEquals(BillingPurchaseManager.PREMIUM_PRODUCT_IDS.size, offered.products.size)

        // The restore button (ReceiverDispatch kind 2, restore()): busy, then the store's purchases, restoring.
        manager.uiState.value = PremiumState.copy(offered, true, false, null, null, false, 22)
        manager.billingClient.addStoreListener(StoreListener(manager, true))
        shadowOf(Looper.getMainLooper()).idle()
        val restored = manager.uiState.value as PremiumState
        assertFalse(restored.busy)
        assertFalse(restored.premium)
        assertEquals(activity.getString(com.lanbemex.vpn.R.string.account_premium_not_found), restored.message)
    }
}
