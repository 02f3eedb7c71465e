// Stand-in for DataStore's Final state, the failure QueryCallback kind 25 reports: the throwable it carries.
package unnamed;

public class Final {
    public final Throwable a;

    public Final(Throwable a) {
        this.a = a;
    }
}
