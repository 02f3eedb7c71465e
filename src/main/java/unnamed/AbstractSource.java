package unnamed;

/**
 * Abstract base adding no members of its own to ma2.
 */
public abstract class AbstractSource implements ma2 {
}
