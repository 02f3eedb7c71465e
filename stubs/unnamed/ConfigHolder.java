// Stand-in for the owner of the block DispatchRunnable kind 7 (which nothing here builds) runs.
package unnamed;

public class ConfigHolder {
}
