package unnamed;

/** The other version's routing context: the resolver that picks a request's route (SwitchedCallback case 18). */
public class RouteContext {
    public final RouteResolver resolver;

    public RouteContext(RouteResolver resolver) {
        this.resolver = resolver;
    }
}
