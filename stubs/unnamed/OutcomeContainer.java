// Stand-in for the holder of a finished call's boxed result (TaskAction kind 20, which nothing here builds).
package unnamed;

public class OutcomeContainer {
    public Object outcome;
}
