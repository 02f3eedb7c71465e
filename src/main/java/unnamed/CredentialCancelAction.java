/*
 * Captures a cancellation signal, executor and credential callback so that, when invoked with a
 * credential payload, it passes all four to a static helper on CredentialProviderPlayServicesImpl
 * and returns whatever that helper returns.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

public final class CredentialCancelAction implements BetaGate {
	public final CancellationSignal cancellationSignal;
	public final Executor executor;
	public final CredentialCallback callback;

	public CredentialCancelAction(CancellationSignal cancellationSignal, Executor executor, CredentialCallback credentialCallback) {
		this.cancellationSignal = cancellationSignal;
		this.executor = executor;
		this.callback = credentialCallback;
	}

	@Override
    public final Object invoke(Object obj) {
		CredentialCallback credentialCallback = this.callback;
		// The argument is cast without a check, so anything that is not a CredentialPayload throws
		// ClassCastException before the helper runs.
		CredentialPayload payload = (CredentialPayload) obj;
		return CredentialProviderPlayServicesImpl.$r8$lambda$nLqf08e3fIgSrrhjRatjutfw5fE(cancellationSignal, executor, credentialCallback, payload);
	}
}
