// Stand-in for a DataStore's given corruption handler (R8 name e89).
package unnamed;

public class ReplaceFileCorruptionHandler implements n61 {
}
