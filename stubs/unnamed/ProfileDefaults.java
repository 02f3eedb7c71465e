// ProfileDefaults stands in for the library's device-profile defaults object that LambdaDispatcher kind 22 loads
// before it picks the phone profile.
package unnamed;

public final class ProfileDefaults {
    public static final ProfileDefaults instance = new ProfileDefaults();

    private ProfileDefaults() {}
}
