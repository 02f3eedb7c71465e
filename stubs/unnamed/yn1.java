// Stand-in for the event subtype QueryCallback kind 28 hands its target.
package unnamed;

public class yn1 extends m72 {
}
