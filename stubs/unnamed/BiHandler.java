// BiHandler stands in for the controller type a FragmentHolder carries; no caller calls a member of it.
package unnamed;

public interface BiHandler {
}
