// Stand-in for the library result of resolving a candidate against a schema: the schema it gives.
package unnamed;

public final class SchemaResolution {
    public final Schema schema;

    public SchemaResolution(Schema schema) {
        this.schema = schema;
    }
}
