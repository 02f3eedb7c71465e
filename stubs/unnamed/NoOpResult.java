// Stand-in for the library result a merged function of kind 26 answers every input with: nothing done.
package unnamed;

public final class NoOpResult {
    public static final NoOpResult INSTANCE = new NoOpResult();

    private NoOpResult() {}
}
