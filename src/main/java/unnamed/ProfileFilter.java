package unnamed;

/** The other version's profile filter (ProfileFilterState.filter): the category shown, "all" for every one. */
public final class ProfileFilter {
    public final String category;

    public ProfileFilter(String category) {
        this.category = category;
    }
}
