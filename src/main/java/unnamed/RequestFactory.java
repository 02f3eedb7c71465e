/*
 * Builds a PendingRequest from an integer request type and an error message.
 */
package unnamed;

public interface RequestFactory {
    PendingRequest createRequest(int requestType, String errorMessage);
}
