/*
 * Single-method callback interface that receives a save request to dispatch.
 */
package unnamed;

public interface EventDispatcher
{
	void dispatch(SaveRequestArgs request);
}
