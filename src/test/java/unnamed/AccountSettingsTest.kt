package unnamed

import android.os.Looper
import com.lanbemex.vpn.MyWayApplication
import com.lanbemex.vpn.server.ApiServer
import com.lanbemex.vpn.server.ApiState
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 24's devices: the settings screen's opening effect has the signed-in account's devices loaded into its state. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(File("target/api-server")).applySettings()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun theOpeningEffectLoadsTheAccountsDevices() {
        val container = (RuntimeEnvironment.getApplication() as MyWayApplication).container
        val model = LoginViewModel(container.accountStore.value, container.loginCooldown, container.resetCooldown)
        fun await(what: String, check: (AccountUiState) -> Boolean) {
            val deadline = System.currentTimeMillis() + 20_000
            while (!check(model.state.value)) {
                if (System.currentTimeMillis() > deadline) throw AssertionError("$what: ${model.state.value}")
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        await("connection checked") { !it.isRefreshing }
        model.onEvent(ResumeSession)
        await("signed out") { it.target == SignedOut }
        model.onEvent(ModeChanged(Mode.REGISTER))
        model.onEvent(EmailChanged("devices@example.com"))
        model.onEvent(PasswordChanged("correct horse battery"))
        model.onEvent(ConfirmPasswordChanged("correct horse battery"))
        model.onEvent(ToggleTerms)
        model.onEvent(Submit)
        await("registered") { !it.isLoading && it.target == Active }
        assertEquals(null, model.state.value.devices)
        // a phone registered with the account
        val phone = ApiState.Device().apply { registration = JSONObject().put("name", "Pixel").put("platform", "android") }
        server.state.accountsByEmail.getValue("devices@example.com").devices[phone.id] = phone

        // what PremiumFlagEffect does as the settings screen opens
        val effect = PremiumFlagEffect(model.state.value, false, object : d52 {
            override fun invoke(event: Any?): Any? {
                model.onEvent(event as AuthEvent)
                return Unit
            }
        }, null)
        effect.invoke(null, null)
        await("devices loaded") { it.devices is DeviceList }
        val devices = (model.state.value.devices as DeviceList).devices
        assertEquals(listOf(phone.id to "Pixel"), devices.map { it.id to it.name })
    }
}
