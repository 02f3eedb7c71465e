package unnamed;

/** The consent request of a connect: the tunnel controller may already hold consent for it. */
public interface ConnectConsentRequest extends ConsentRequest {
}
