// Stand-in for the library result of resolving a candidate against a schema: the schema it gives.
package unnamed;

public final class Resolution {
    public final Schema schema;

    public Resolution(Schema schema) {
        this.schema = schema;
    }
}
