// Stand-in for a trait to resolve (TaskAction kind 2, which nothing here builds).
package unnamed;

public class TraitSpec {
}
