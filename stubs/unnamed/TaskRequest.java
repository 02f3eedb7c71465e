// Stand-in for an internal class of Google Play services (obfuscated, not served here): a request a task is made from.
package unnamed;

public class TaskRequest {
}
