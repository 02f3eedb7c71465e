/*
 * Bundles many two-argument callbacks into one class: invoke switches on the stored opcode and
 * casts body1 and body2 to whatever that branch expects. A wrong pairing of opcode and arguments
 * therefore fails with a ClassCastException. Several branches fold over coroutine context
 * elements, collecting thread context elements or updating their thread state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/** Two-argument function whose behaviour is chosen by an opcode. */
public final class DispatchFunction implements BinaryFunction {
  public final int $opcode;

  public DispatchFunction(int opcode) {
    this.$opcode = opcode;
  }

  /**
   * The tag is discarded, and only the opcode is kept.
   */
  public DispatchFunction(int tag, int opcode) {
    this.$opcode = opcode;
  }

  @Override
  public final Object invoke(Object body1, Object body2) {
    int opcode = this.$opcode;
    Unit unit = UnitValue.INSTANCE;
    switch (opcode) {
      case 0: {
        Composer composer = (Composer) body1;
        // Branches 0 and 9 ignore body2 and render with spreadBits(1) as the changed flags.
        Coroutines.render(AppHelpers.spreadBits(1), composer);
        return unit;
      }
      case 1:
        // Branches 1 to 4 require body2 to be an Integer index.
        return ((IndexedSource) body1).find((Integer) body2);
      case 2:
        return ((IndexedSource) body1).get((Integer) body2);
      case 3:
        return ((IndexedSource) body1).resolve((Integer) body2);
      case 4:
        return ((IndexedSource) body1).compute((Integer) body2);
      case 5: {
        ScrollConfig system = (ScrollConfig) body2;
        boolean vertical = (Orientation) system.orientation.getValue() == Orientation.Vertical;
        // Returns a two-element list of the state's current value and whether the orientation is
        // vertical.
        return ListFactory.listOf(system.state.currentValue(), vertical);
      }
      case 6: {
        // Counts thread context elements, starting at 1.
        CoroutineContext.Element coroutineContext = (CoroutineContext.Element) body2;
        if (coroutineContext instanceof ThreadContextElement) {
          int n = 1;
          if (body1 instanceof Integer) {
            n = ((Integer) body1).intValue();
          }
          if (n != 0) {
            return n + 1;
          }
          return coroutineContext;
        }
        return body1;
      }
      case 7: {
        // Keeps the first thread context element met, so later ones are ignored once found is
        // non-null.
        ThreadContextElement found = (ThreadContextElement) body1;
        CoroutineContext.Element coroutineContext = (CoroutineContext.Element) body2;
        if (found == null) {
          return coroutineContext instanceof ThreadContextElement ? (ThreadContextElement) coroutineContext : null;
        }
        return found;
      }
      case 8: {
        ThreadStateHolder state = (ThreadStateHolder) body1;
        CoroutineContext.Element coroutineContext = (CoroutineContext.Element) body2;
        if (coroutineContext instanceof ThreadContextElement) {
          ThreadContextElement binding = (ThreadContextElement) coroutineContext;
          // The old thread state and its element go into the same slot, then index advances. The
          // holder's arrays must have room for every thread context element in the context.
          Object object = binding.updateThreadContext(state.context);
          Object[] arrobject = state.values;
          int n = state.index;
          arrobject[n] = object;
          ThreadContextElement[] elements = state.elements;
          state.index = n + 1;
          elements[n] = binding;
        }
        return state;
      }
      case 9: {
        Composer composer = (Composer) body1;
        ContentBody.render(AppHelpers.spreadBits(1), composer);
        return unit;
      }
      case 10: {
        CallbackList callbackList = DeviceLoginHelper.SPEC_TWENTY_FIVE;
        // body2 is ignored, and body1 goes to the shared callback list.
        callbackList.invoke(body1);
        return unit;
      }
      case 11:
        return yads.c82.a((yads.nv1) body1, (yads.nv1) body2);
      case 12:
        return yads.e20.a((yads.t10) body1, ((Double) body2).doubleValue());
      case 13:
        return yads.j20.a((yads.t10) body1, ((Double) body2).doubleValue());
      case 14:
        return yads.v10.a((yads.t10) body1, ((Double) body2).doubleValue());
      // Any opcode above 14 lands here and treats body2 as a Double.
      default:
        return yads.y10.a((yads.t10) body1, ((Double) body2).doubleValue());
    }
  }
}
