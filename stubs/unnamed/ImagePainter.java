// Stand-in for Compose UI graphics' Painter from painterResource: the drawable's id, carried on the node.
package unnamed;

public final class ImagePainter {
    public final int id;

    public ImagePainter(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImagePainter && ((ImagePainter) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "painter(" + id + ")";
    }
}
