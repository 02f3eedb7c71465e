// Stand-in for DataStore's ReplaceFileCorruptionHandler: the corruption handler a DataStore is given.
package unnamed;

public class ReplaceFileCorruptionHandler implements CorruptionHandler {
}
