// Stand-in for kotlin.collections.AbstractCollection as its toString prints itself.
package unnamed;

public class w {
}
