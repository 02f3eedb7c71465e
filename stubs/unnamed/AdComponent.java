// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): a component of the SDK's object graph.
package unnamed;

public interface AdComponent {
}
