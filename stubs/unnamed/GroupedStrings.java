// Stand-in for the R8-outlined helper of Compose code that reads stringResource(id) inside a replace group of its
// own key (startReplaceGroup(key); stringResource; endReplaceGroup), under the name ScreenContentLambda gives it:
// ResourceGroups.stringInGroup.
package unnamed;

public final class GroupedStrings {
    private GroupedStrings() {}

    public static String string(Composer composer, int key, int id, Composer same, boolean unused) {
        return ResourceGroups.stringInGroup(composer, key, id, same, unused);
    }
}
