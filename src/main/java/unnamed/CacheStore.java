package unnamed;

/** A store whose busy state a bound reference clears (sets false). */
public final class CacheStore {
    public final ko5 state = new ko5(Boolean.FALSE);
}
