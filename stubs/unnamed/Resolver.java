// Stand-in for the library resolver a merged body (DelegatedLambda kind 7) calls; the library is not served, and an
// unresolved candidate is what the caller takes an IllegalArgumentException for. ServerDirectory calls one (resolver())
// for the profile line now asked for.
package unnamed;

public interface Resolver {
    Object invoke();

    static SchemaResolution resolve(Schema schema, Resolver resolver, String name, ResolveOptions options, Object candidate) {
        throw new IllegalArgumentException("schema resolution is not served");
    }
}
