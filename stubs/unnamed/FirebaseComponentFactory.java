// Stand-in for Firebase's ComponentFactory: builds a component from the container.
package unnamed;

public interface FirebaseComponentFactory {
    Object g(ComponentContainer container);
}
