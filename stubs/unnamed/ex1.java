// Stand-in for the failure QueryCallback kind 25 reports: the throwable it carries.
package unnamed;

public class ex1 {
    public final Throwable a;

    public ex1(Throwable a) {
        this.a = a;
    }
}
