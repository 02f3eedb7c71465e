// Stand-in for androidx.credentials.playservices.CredentialProviderPlayServicesImpl (credentials-play-services-auth,
// not served): the merged sign-in bodies only touch its companion.
package androidx.credentials.playservices;

public final class CredentialProviderPlayServicesImpl {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}
    }
}
