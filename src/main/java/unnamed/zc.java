package unnamed;

/** The when-mapping of RenewalStatus that DispatchFunction2 kind 2 switches on: a renewed period is case 1. */
public final class zc {
    public static final int[] $SwitchMap$unnamed$RenewalStatus = new int[RenewalStatus.values().length];

    static {
        $SwitchMap$unnamed$RenewalStatus[RenewalStatus.Renewed.ordinal()] = 1;
    }

    private zc() {}
}
