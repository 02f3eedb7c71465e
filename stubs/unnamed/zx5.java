// Stand-in for the value QueryCallback kind 4 hands its holder's callback.
package unnamed;

public class zx5 {
}
