// Stand-in for a library interpreter stack (value slots m with n in use, frames i with j in use, each frame
// knowing where its slots start, b).
package unnamed;

public class InterpreterStack {
    public Object[] m = new Object[16];
    public int n;
    public Frame[] i = new Frame[4];
    public int j;

    public static final class Frame {
        public int b;
    }
}
