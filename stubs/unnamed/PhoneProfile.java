// PhoneProfile stands in for the library's phone device profile that LambdaDispatcher kind 22 picks on a phone.
package unnamed;

public final class PhoneProfile {
    public static final PhoneProfile standard = new PhoneProfile();

    private PhoneProfile() {}
}
