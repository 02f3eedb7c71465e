package unnamed;

/**
 * Abstract base adding no members of its own to Media3DataSource.
 */
public abstract class AbstractSource implements Media3DataSource {
}
