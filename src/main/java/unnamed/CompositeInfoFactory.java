/*
 * Chains several InfoFactory instances and delegates to the first one that supports a class. Both
 * methods scan the factories in array order. When none matches, getMessageInfo reports through
 * Diagnostics and returns null.
 */
package unnamed;

public final class CompositeInfoFactory
implements InfoFactory {
    public InfoFactory[] factories;

    @Override
    public final TypeInfo getMessageInfo(Class clazz) {
        InfoFactory[] infoFactoryArray = this.factories;
        int n = infoFactoryArray.length;
        int n2 = 0;
        while (n2 < n) {
            InfoFactory infoFactory = infoFactoryArray[n2];
            // Order matters: the earliest factory that supports the class wins.
            if (infoFactory.isSupported(clazz)) return infoFactory.getMessageInfo(clazz);
            ++n2;
        }
        Diagnostics.report("No factory is available for message type: ".concat(clazz.getName()));
        return null;
    }

    @Override
    public final boolean isSupported(Class clazz) {
        InfoFactory[] infoFactoryArray = this.factories;
        int n = infoFactoryArray.length;
        int n2 = 0;
        while (n2 < n) {
            if (infoFactoryArray[n2].isSupported(clazz)) return true;
            ++n2;
        }
        return false;
    }
}
