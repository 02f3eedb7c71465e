package unnamed;

/** The other version's routing template source (ServerListLambda kind 6, which nothing here builds). */
public final class TemplateSource {
}
