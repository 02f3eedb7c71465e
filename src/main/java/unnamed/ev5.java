/*
 * Holds sixteen immutable long values and gives them value equality and a hash code. equals checks
 * the fields in pairs, in declaration order, with BoxedColor.c and stops at the first pair that
 * fails. hashCode folds the same fields in the same order through Hashing.mixLong.
 */
package unnamed;

public final class ev5
{
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final long i;
    public final long j;
    public final long k;
    public final long l;
    public final long m;
    public final long n;
    public final long o;
    public final long p;
    
    /**
     * The arguments map one to one onto fields a through p in declaration order, so swapping two
     * arguments changes both equality and the hash.
     */
    public ev5(final long a, final long b, final long c, final long d, final long e, final long f, final long g, final long h, final long i, final long j, final long k, final long l, final long m, final long n, final long o, final long p) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && other instanceof ev5) {
            final ev5 colors = (ev5)other;
            // Each pair goes through BoxedColor.c rather than ==, so equality follows that
            // helper's rule for these longs.
            if (!BoxedColor.c(a, colors.a)) {
                return false;
            }
            if (!BoxedColor.c(b, colors.b)) {
                return false;
            }
            if (!BoxedColor.c(c, colors.c)) {
                return false;
            }
            if (!BoxedColor.c(d, colors.d)) {
                return false;
            }
            if (!BoxedColor.c(e, colors.e)) {
                return false;
            }
            if (!BoxedColor.c(f, colors.f)) {
                return false;
            }
            if (!BoxedColor.c(g, colors.g)) {
                return false;
            }
            if (!BoxedColor.c(h, colors.h)) {
                return false;
            }
            if (!BoxedColor.c(i, colors.i)) {
                return false;
            }
            if (!BoxedColor.c(j, colors.j)) {
                return false;
            }
            if (!BoxedColor.c(k, colors.k)) {
                return false;
            }
            if (!BoxedColor.c(l, colors.l)) {
                return false;
            }
            if (!BoxedColor.c(m, colors.m)) {
                return false;
            }
            if (!BoxedColor.c(n, colors.n)) {
                return false;
            }
            if (!BoxedColor.c(o, colors.o)) {
                return false;
            }
            if (!BoxedColor.c(p, colors.p)) {
                return false;
            }
            // Reached only when all sixteen pairs pass.
            return true;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final int colorHash = BoxedColor.h;
        // The hash starts with Long.hashCode(a) times 31 and then runs fourteen nested mixLong
        // calls, innermost first, one each for b through o, each with multiplier 31.
        final int result = Hashing.mixLong(Hashing.mixLong(Hashing.mixLong(Hashing.mixLong(Hashing.mixLong(Hashing.mixLong(Hashing.mixLong(Hashing.mixLong(Hashing.mixLong(Hashing.mixLong(Hashing.mixLong(Hashing.mixLong(Hashing.mixLong(Hashing.mixLong(Long.hashCode(this.a) * 31, 31, this.b), 31, this.c), 31, this.d), 31, this.e), 31, this.f), 31, this.g), 31, this.h), 31, this.i), 31, this.j), 31, this.k), 31, this.l), 31, this.m), 31, this.n), 31, this.o);
        // p is added last with no further multiply. For example, a Long.hashCode(p) of 7 adds 7 to
        // the folded result, and int overflow wraps.
        return Long.hashCode(this.p) + result;
    }
}
