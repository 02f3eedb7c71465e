// gl0 stands in for CameraX camera-pipe's CameraId, a value class around the camera's id string (equal by id).
package unnamed;

public final class gl0 {
    public final String a;

    public gl0(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof gl0 && a.equals(((gl0) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
