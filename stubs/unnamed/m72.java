// Stand-in for a Compose focus/key event base (QueryCallback kind 28 filters for yn1).
package unnamed;

public class m72 {
}
