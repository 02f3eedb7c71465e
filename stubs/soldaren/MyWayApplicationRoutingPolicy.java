// Stand-in for the proxy engine's soldaren.MyWayApplicationRoutingPolicy (gomobile binding, not served here).
package soldaren;

/** Per-application routing: a routing policy that can also let the user's own DNS through. */
public interface MyWayApplicationRoutingPolicy extends MyWayRoutingPolicy {
    void allowUserDNS();
}
