// Stand-in for a holder of a resolved trait (TaskAction kinds 2 and 26, which nothing here builds).
package unnamed;

public class TraitBasedHolder {
    public Object value;
}
