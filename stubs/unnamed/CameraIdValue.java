// CameraIdValue stands in for CameraX camera-pipe's CameraId, a value class around the camera's id string (equal by id).
package unnamed;

public final class CameraIdValue {
    public final String a;

    public CameraIdValue(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CameraIdValue && a.equals(((CameraIdValue) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
