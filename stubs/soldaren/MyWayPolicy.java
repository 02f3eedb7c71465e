// Stand-in for the proxy engine's soldaren.MyWayPolicy (gomobile binding, not served here).
package soldaren;

/** A routing policy the engine consults per flow. */
public interface MyWayPolicy {
    String decideFlow(String endpointJSON);

    boolean needsProcess();

    String policyHash();
}
