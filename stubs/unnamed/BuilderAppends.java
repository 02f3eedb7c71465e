// Stand-in for a data class toString step that R8 outlined: a label, a long value and the next label.
package unnamed;

public final class BuilderAppends {
    private BuilderAppends() {}

    public static StringBuilder appendLong(StringBuilder builder, String label, long value, String nextLabel) {
        return builder.append(label).append(value).append(nextLabel);
    }
}
