// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): a flag of the SDK's flag store, read as flagStore.get(flag).
package unnamed;

public class Flag {
}
