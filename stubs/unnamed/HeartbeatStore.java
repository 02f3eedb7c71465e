// Stand-in for Firebase's heartbeat storage as its merged update body (DelegatedLambda kind 4) uses it: the keys of the
// last recorded id and of the count, finding the key that holds an id and removing an id.
package unnamed;

public interface HeartbeatStore {
    Key LAST_KEY = new Key("last-used-date");
    Key COUNT_KEY = new Key("fire-count");

    Key findKey(Editor editor, String id);

    void removeKey(Editor editor, String id);
}
