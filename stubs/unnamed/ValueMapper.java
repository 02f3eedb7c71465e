// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): maps one value to another.
package unnamed;

public interface ValueMapper {
    Object apply(Object value);
}
