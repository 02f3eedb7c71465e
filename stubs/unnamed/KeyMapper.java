// Stand-in for the key selector Preferences kinds 13 and 16 group elements by.
package unnamed;

public interface KeyMapper {
    Object keyOf(Object element);
}
