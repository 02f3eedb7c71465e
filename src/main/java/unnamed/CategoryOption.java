package unnamed;

/** A category the problem report's dropdown offers, by its report type (the form opens on one of them). */
public final class CategoryOption {
    public final ReportType type;

    public CategoryOption(ReportType type) {
        type.getClass();
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CategoryOption && ((CategoryOption) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return "CategoryOption(type=" + type + ")";
    }
}
