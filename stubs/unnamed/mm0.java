// Stand-in for a holder whose a QueryCallback kind 19 compares with its target.
package unnamed;

public class mm0 {
    public Object a;
}
