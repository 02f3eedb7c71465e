package unnamed;

public interface Supplier extends b52 {
    // Function0 (b52, its short name, which the screens take). Produces a result on each call and
    // takes no arguments: Function0's invoke(), which every
    // implementation defines.
}
