// Stand-in for a list item's PaddingValues under the section's name: DEFAULT = 16 dp horizontal, 8 dp vertical.
package unnamed;

public final class SectionInsets {
    public static final PaddingValuesImpl DEFAULT = new PaddingValuesImpl(16f, 8f, 16f, 8f);
}
