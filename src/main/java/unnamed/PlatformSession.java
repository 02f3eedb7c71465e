package unnamed;

/** The other version's platform session a tun is opened for (SwitchLambda kind 23, which nothing builds). */
public final class PlatformSession {
}
