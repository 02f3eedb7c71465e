package unnamed;

/** The other version's routing template options (ServerListLambda kind 6, which nothing here builds). */
public final class TemplateOptions {
}
