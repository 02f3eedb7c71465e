// fq3 (R8's name; ValueThunk kind 14 returns its d, nothing here builds it): a holder of one value.
package unnamed;

public final class fq3 {
    public Object d;
}
