// Stand-in for a DataStore's given corruption handler (R8 name e89).
package unnamed;

public class e89 implements CorruptionHandler {
}
