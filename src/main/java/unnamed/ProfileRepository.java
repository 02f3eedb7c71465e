package unnamed;

/** Where the other version's profile filter reads a profile's stored extras (JSON) by key and value. */
public interface ProfileRepository {
    String read(String key, String value);
}
