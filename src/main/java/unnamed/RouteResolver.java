package unnamed;

import java.util.List;

/** Picks the route for a request key among the routes a source offers (SwitchedCallback case 18). */
public interface RouteResolver {
    Object resolve(Object key, List routes);
}
