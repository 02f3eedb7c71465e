/*
 * Extends MyWayPolicy with DNS resolution and config validation, and restates the inherited flow,
 * process and hash methods.
 */
package soldaren;

public interface MyWayRoutingPolicy extends MyWayPolicy {
    String dnsResolver(String host);

    @Override
    String decideFlow(String endpointJSON);

    @Override
    boolean needsProcess();

    @Override
    String policyHash();

    void validateConfig(String optionsJSON);
}
