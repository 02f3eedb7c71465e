// Stands in for com.google.firebase.components.Qualified (Firebase is not served): a type asked for under a qualifier annotation.
package unnamed;

public final class ig4 {
    public final Class<?> a;
    public final Class<?> b;

    public ig4(Class<?> qualifier, Class<?> type) {
        this.a = qualifier;
        this.b = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ig4 && a.equals(((ig4) other).a) && b.equals(((ig4) other).b);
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
