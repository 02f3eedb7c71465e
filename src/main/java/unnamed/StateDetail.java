package unnamed;

/** What a session snapshot says about its phase (LambdaDispatcher's snapshot kinds): the plain type those lines need. */
public interface StateDetail {
}
