package unnamed

import android.os.Bundle
import com.lanbemex.vpn.MyWayApplication
import com.lanbemex.vpn.server.ApiServer
import java.io.File
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 20: Google sign-in through the credential helper and the account store. */
@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest {
    class SheetActivity : BaseActivity()

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(File("target/api-server")).applySettings()
    }

    @After
    fun stopServer() {
        server.stop()
        CredentialClient.handed = null
    }

    @Test
    fun credentialSignsInFailuresShowTheirKey() = runBlocking {
        val store = (RuntimeEnvironment.getApplication() as MyWayApplication).container.accountStore.value
        val activity = Robolectric.buildActivity(SheetActivity::class.java).setup().get()

        // The button's path: this build has no client id.
        store.signInWithGoogle()
        assertEquals(AccountValue.Failed("account.google.not_configured"), store.accountStatus.value)

        val helper = GoogleSignInHelper(activity)
        // No Google account on the device.
        store.signInWithGoogle(helper.requestGoogleIdToken("client.apps.example", "nonce-1"))
        assertEquals(AccountValue.Failed("account.google.signin_failed"), store.accountStatus.value)

        // The user closes the sheet: nothing changes.
        CredentialClient.handed = q72("closed")
        val cancelled = helper.requestGoogleIdToken("client.apps.example", "nonce-2")
        assertEquals(SignInCancelled, cancelled)
        store.signInWithGoogle(cancelled)
        assertEquals(AccountValue.Failed("account.google.signin_failed"), store.accountStatus.value)

        // The sheet hands back a Google ID token: it signs in.
        val claims = Base64.getUrlEncoder().withoutPadding().encodeToString("{\"email\":\"g@example.com\"}".toByteArray())
        CredentialClient.handed = CustomCredential(
            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL",
            Bundle().apply { putString(GoogleIdTokens.BUNDLE_KEY_ID_TOKEN, "e30.$claims.sig") },
        )
        val token = helper.requestGoogleIdToken("client.apps.example", "nonce-3")
        assertTrue(token is TokenResult)
        store.signInWithGoogle(token)
        assertEquals("g@example.com", store.snapshot().account?.email)
        assertEquals(Verified, store.session.status.value)
    }
}
