/*
 * Pairs a Template with the arguments supplied for it.
 */
package unnamed;

public final class QueryArgs {
    public final Template template;
    public final Object[] args;

    public QueryArgs(Template template, Object... args) {
        this.template = template;
        this.args = args;
    }
}
