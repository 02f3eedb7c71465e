// Stand-in for the value QueryCallback kind 1 hands its argument holder.
package unnamed;

public class su2 {
}
