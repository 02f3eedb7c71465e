// Stand-in for kotlin.Triple as R8 left it (first b, second c, third d).
package unnamed;

public final class ValueTriple {
    public final Object b;
    public final Object c;
    public final Object d;

    public ValueTriple(Object first, Object second, Object third) {
        this.b = first;
        this.c = second;
        this.d = third;
    }
}
