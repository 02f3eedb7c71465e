// Stands in for androidx.credentials.CredentialManager (Credential Manager and Google sign-in are not served):
// no account is on this device, so a request fails with NoCredentialException (NoCredentialException) unless an answer was handed in.
package unnamed

import android.content.Context

class CredentialClient(val kind: Int, val context: Context) {

    suspend fun requestCredential(context: Context, request: CredentialRequest): GetCredentialResponse {
        val answer = handed ?: throw NoCredentialException("No credentials available")
        handed = null
        if (answer is Throwable) {
            throw answer
        }
        return GetCredentialResponse(answer)
    }

    /** Nothing is stored, so there is nothing to clear. */
    suspend fun clearState(request: ClearCredentialStateRequest) {
    }

    companion object {
        /**
         * The answer to the next request, used once: a credential (CustomCredential), or the GetCredentialException that the
         * provider would raise (GetCredentialCancellationException when the user cancels). Null by default, so requests fail.
         */
        @JvmField
        var handed: Any? = null
    }
}
