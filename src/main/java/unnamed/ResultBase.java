/*
 * Abstract base implementing ow2 that adds no members of its own.
 */
package unnamed;

public abstract class ResultBase implements ow2 {
}
