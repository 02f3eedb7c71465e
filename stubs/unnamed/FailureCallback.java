// Stand-in for Google Play services' OnConnectionFailedListener (not served here): told when a service client
// cannot connect, with the connection result.
package unnamed;

public interface FailureCallback {
    void onConnectionFailed(Object result);
}
