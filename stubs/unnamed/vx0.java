// Stand-in for Firebase's ComponentFactory (R8 name vx0): builds a component from the container.
package unnamed;

public interface vx0 {
    Object g(ComponentContainer container);
}
