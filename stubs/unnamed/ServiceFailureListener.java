// ServiceFailureListener stands in for Play services' BaseGmsClient.BaseOnConnectionFailedListener: the connection
// could not be made (onEvent with the ConnectionResult).
package unnamed;

public interface ServiceFailureListener {
    void onEvent(Payload result);
}
