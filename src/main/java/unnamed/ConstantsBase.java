/*
 * Abstract remote callback base that also defines a zero-valued constant.
 */
package unnamed;

public abstract class ConstantsBase extends RemoteCallbackStub implements RemoteCallbackInterface {
    public static final int DEFAULT_VALUE = 0;
}
