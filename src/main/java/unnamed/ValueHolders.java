/*
 * Two separate shared int states, both starting at 0.
 */
package unnamed;

public abstract class ValueHolders {
   public static final IntState valueA = EmptyBase.intState(0);
   public static final IntState valueB = EmptyBase.intState(0);
}
