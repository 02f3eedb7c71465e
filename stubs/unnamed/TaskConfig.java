// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): the configuration a signal task runs under (its executor and
// reflected methods, not served).
package unnamed;

public class TaskConfig {
}
