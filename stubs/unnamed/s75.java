// Stand-in for a DataStore's storage source (R8 name s75).
package unnamed;

public class s75 {
}
