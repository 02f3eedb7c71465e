/*
 * Abstract base implementing KSerializerBase that adds no members of its own.
 */
package unnamed;

public abstract class ResultBase implements KSerializerBase {
}
