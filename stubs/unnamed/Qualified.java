// Stands in for com.google.firebase.components.Qualified (Firebase is not served): a type asked for under a qualifier
// annotation.
package unnamed;

public final class Qualified {
    public final Class<?> a;
    public final Class<?> b;

    public Qualified(Class<?> qualifier, Class<?> type) {
        this.a = qualifier;
        this.b = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Qualified && a.equals(((Qualified) other).a) && b.equals(((Qualified) other).b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }

    @Override
    public String toString() {
        return "@" + a.getName() + " " + b.getName();
    }
}
