// Stand-in for Compose UI graphics' Shape: carried as a value.
package unnamed;

public interface Shape {
}
