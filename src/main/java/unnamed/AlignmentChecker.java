package unnamed;

public final class AlignmentChecker {
  public int grid_auto_flow;
  public int yo;
  public int yi;
  public int xo;
  public int xi;

  /**
   * Each 3-bit group of the flags accepts "greater" (1), "equal" (2) or "less" (4) for one
   * comparison; a group with no bits set is not checked.
   */
  public final boolean grid_auto_flow() {
    // Groups sit at bits 0, 4 and 8 and 12, with masks 7, 112, 1792 and 28672. Example: flags
    // 0x0012 requires xo == yo and xo > yi.
    int flags = this.grid_auto_flow;
    if ((flags & 7) != 0
        && ((this.xo > this.yo ? 1 : (this.xo == this.yo ? 2 : 4)) & flags) == 0) return false;
    if ((flags & 112) != 0
        && ((this.xo > this.yi ? 1 : (this.xo == this.yi ? 2 : 4)) << 4 & flags) == 0) return false;
    if ((flags & 1792) != 0
        && ((this.xi > this.yo ? 1 : (this.xi == this.yo ? 2 : 4)) << 8 & flags) == 0) return false;
    if ((flags & 28672) != 0
        && ((this.xi > this.yi ? 1 : (this.xi == this.yi ? 2 : 4)) << 12 & flags) == 0) return false;
    return true;
  }
}
