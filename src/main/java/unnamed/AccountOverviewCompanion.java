package unnamed;

/**
 * AccountOverview's companion object. AccountOverview is a payload of the other version that nothing here builds or decodes, so
 * nobody asks its companion for a serializer.
 */
public final class AccountOverviewCompanion {
}
