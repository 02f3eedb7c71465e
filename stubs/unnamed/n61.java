// Stand-in for the corruption handler of a DataStore (R8 name n61).
package unnamed;

public interface n61 {
}
