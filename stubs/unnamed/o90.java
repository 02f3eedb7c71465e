// Stand-in for the target QueryCallback kind 13 wraps.
package unnamed;

public class o90 {
}
