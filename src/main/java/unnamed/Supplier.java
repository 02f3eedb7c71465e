package unnamed;

public interface Supplier extends kotlin.jvm.functions.Function0 {
    // Produces a result on each call and takes no arguments: Function0's invoke(), which every
    // implementation defines.
}
