// Plain type of OffsetState's first constructor, which nothing here builds.
package unnamed;

public class DefinitionParams {
}
