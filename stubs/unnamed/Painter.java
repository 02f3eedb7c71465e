// Stand-in for Compose UI graphics' Painter from painterResource: the drawable's id, carried on the node.
package unnamed;

public final class Painter {
    public final int id;

    public Painter(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Painter && ((Painter) other).id == id;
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
