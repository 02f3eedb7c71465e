// Stand-in for a Compose helper R8 outlined from the compiled screens: stringResource(id) read inside a replace group of
// its own key.
package unnamed;

public final class ResourceGroups {
    private ResourceGroups() {}

    public static String stringInGroup(Composer composer, int key, int id, Composer same, boolean isNode) {
        composer.startReplaceGroup(key);
        String text = ResourceStrings.string(id, composer);
        composer.endGroup(isNode);
        return text;
    }
}
