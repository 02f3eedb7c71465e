package unnamed;

/** Firebase's ComponentFactory: makes a component from the container it is given. */
public interface InstanceFactory {
    Object createComponent(HeadersBuilder container);
}
