// Stand-in for a DataStore's storage source.
package unnamed;

public class DataStoreSource {
}
