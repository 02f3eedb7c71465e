package unnamed;

public interface Supplier extends b52 {
    // Produces a result on each call and takes no arguments: Function0's invoke(), which every
    // implementation defines. It is b52 (Function0 under its obfuscated name) too, so a Supplier passes where
    // the callers ask for a b52.
}
