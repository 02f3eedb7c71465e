package unnamed

import android.app.Activity
import android.os.Bundle
import android.util.Base64
import java.security.SecureRandom
import java.util.concurrent.CancellationException

/**
 * Wraps Credential Manager calls used by the account flow.
 */
class GoogleSignInHelper(val activity: Activity) {
    val credentialManager = CredentialClient(5, activity)

    /** Requests a Google ID token for the given client id and nonce. */
    suspend fun requestGoogleIdToken(
        clientId: String,
        nonce: String
    ): Any {
        // Both inputs are checked before any credential request; a blank client id and a blank
        // nonce map to different error keys.
        if (StringChecks.isBlank(clientId)) return ErrorResult("account.google.not_configured")
        if (StringChecks.isBlank(nonce)) return ErrorResult("account.google.signin_failed")

        val option = GoogleIdTokenOption(clientId, nonce)
        return try {
            val options = ArrayList<GoogleIdTokenOption>()
            options.add(option)
            val response = credentialManager.requestCredential(
                activity,
                CredentialRequest(Sets.toList(options))
            )
            // Only a custom credential of the Google ID token type is accepted; anything else is an
            // unsupported response.
            val bm = response.credential as? CustomCredential
                ?: return ErrorResult("account.google.unsupported_response")
            if ((bm.type as String) != "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                return ErrorResult("account.google.unsupported_response")
            }
            val googleToken = GoogleIdTokens.fromBundle(bm.data as Bundle).idToken
            // The nonce is returned together with the token.
            TokenResult(GoogleToken(googleToken, nonce))
        } catch (e: GetCredentialCancellationException) {
            // User cancellation is reported as SignInCancelled, separate from failures.
            SignInCancelled
        } catch (e: GetCredentialException) {
            ErrorResult("account.google.signin_failed")
        } catch (exception: CancellationException) {
            // Coroutine cancellation is rethrown here, before the generic catch would turn it into
            // signin_failed.
            throw exception
        } catch (e: Exception) {
            ErrorResult("account.google.signin_failed")
        }
    }

    /** Signs in the user using Google authentication. */
    suspend fun signInWithGoogle(): Any {
        val clientId = ""
        if (StringChecks.isBlank(clientId)) return ErrorResult("account.google.not_configured")
        // 32 random bytes encode, URL-safe without padding or line breaks, to 43 characters.
        val nonceBytes = ByteArray(32).also(SecureRandom()::nextBytes)
        val rawNonce = Base64.encodeToString(nonceBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return requestGoogleIdToken(clientId, rawNonce)
    }

    /**
     * Readies a Google sign-in ahead of the account linker's link (MainActivityStateCollector variant 0): there is
     * nothing to ready without a configured client id, which this build has none of.
     */
    fun prepare() {
        val clientId = ""
        if (StringChecks.isBlank(clientId)) return
    }

    /**
     * Clears the user's credential state from the credential provider.
     * Failures are ignored.
     */
    suspend fun clearCredentials() {
        try {
            credentialManager.clearState(ClearCredentialStateRequest())
        } catch (e: Throwable) {
        }
    }
}
