// Stand-in for the R8-merged interface (hd0) with one no-argument callback (e).
package unnamed;

public interface hd0 {
    void e();
}
