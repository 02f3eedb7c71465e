/*
 * Single callback receiving the BaseComponent an event concerns.
 */
package unnamed;

public interface EventListener {
  void onEvent(BaseComponent component);
}
