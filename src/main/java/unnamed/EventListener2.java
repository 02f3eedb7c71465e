/*
 * Callback interface that receives one Payload per onEvent call.
 */
package unnamed;

public interface EventListener2 {
   void onEvent(Payload payload);
}
