/*
 * Interface joining ValueSource and Consumer, adding clear and a lookup of a value by key object.
 */
package unnamed;

public interface KeyedProvider extends ValueSource, Consumer {
    void clear();

    Object get(Object obj);
}
