/*
 * Joins the routing, application-routing and base policy contracts, restates their methods, and
 * also declares verifyRealDomainProbe.
 */
package soldaren;

public interface MyWayRealDomainRoutingPolicy extends MyWayPolicy, MyWayRoutingPolicy, MyWayApplicationRoutingPolicy {
    @Override
    String dnsResolver(String host);

    @Override
    String decideFlow(String endpointJSON);

    @Override
    boolean needsProcess();

    @Override
    void allowUserDNS() ;

    void verifyRealDomainProbe() ;

    @Override
    String policyHash();

    @Override
    void validateConfig(String optionsJSON);
}
