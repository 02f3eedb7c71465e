// Stand-in for a merged library callback (R8, with a kind) that a merged block (TaskDispatcher kind 21) hands on with a
// shared flag: invoked, it tells whether the flag has been set.
package unnamed;

public final class FlagSetter implements Supplier {
    public final BooleanRef flag;
    public final int kind;

    public FlagSetter(BooleanRef flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return flag.value;
    }
}
