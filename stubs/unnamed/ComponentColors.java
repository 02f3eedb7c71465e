// Stand-in for a Material 3 component colours class: SwitchColors as the switch reads it (e, f, g
// are thumb colours) and the text selection colours field (k) of the palette DeviceLoginHelper.resolveColorScheme
// builds; R8 named the 43 colours a..Q in constructor order.
package unnamed;

/**
 * Holds 42 colours as long values plus one TextSelectionColors, each in a public mutable field set
 * from the constructor argument in the same position; the no-argument constructor leaves every
 * colour 0 and k null, and b returns a new instance that differs only in k.
 */
public class ComponentColors {
    public long a;
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public TextSelectionColors k;
    public long l;
    public long m;
    public long n;
    public long o;
    public long p;
    public long q;
    public long r;
    public long s;
    public long t;
    public long u;
    public long v;
    public long w;
    public long x;
    public long y;
    public long z;
    public long A;
    public long B;
    public long C;
    public long D;
    public long E;
    public long F;
    public long G;
    public long H;
    public long I;
    public long J;
    public long K;
    public long L;
    public long M;
    public long N;
    public long O;
    public long P;
    public long Q;

    public ComponentColors() {
    }

    public ComponentColors(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, TextSelectionColors k, long l, long m, long n, long o, long p, long q, long r, long s, long t, long u, long v, long w, long x, long y, long z, long A, long B, long C, long D, long E, long F, long G, long H, long I, long J, long K, long L, long M, long N, long O, long P, long Q) {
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
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
        this.Q = Q;
    }

    /** copy(selectionColors = ...): the same colours with other text selection colours. */
    public static ComponentColors b(ComponentColors colors, TextSelectionColors selectionColors) {
        return new ComponentColors(colors.a, colors.b, colors.c, colors.d, colors.e, colors.f, colors.g, colors.h, colors.i, colors.j, selectionColors, colors.l, colors.m, colors.n, colors.o, colors.p, colors.q, colors.r, colors.s, colors.t, colors.u, colors.v, colors.w, colors.x, colors.y, colors.z, colors.A, colors.B, colors.C, colors.D, colors.E, colors.F, colors.G, colors.H, colors.I, colors.J, colors.K, colors.L, colors.M, colors.N, colors.O, colors.P, colors.Q);
    }
}
