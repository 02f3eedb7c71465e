// Stand-in for R8's outlined string concatenation (wb6.o): the five parts joined.
package unnamed;

public final class wb6 {
    private wb6() {}

    public static String o(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
