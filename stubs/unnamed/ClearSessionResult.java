// Stand-in for Play services' sign-out result: its status code (0 is success).
package unnamed;

public class ClearSessionResult {
    public int status;
}
