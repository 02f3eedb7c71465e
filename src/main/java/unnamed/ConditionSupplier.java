/*
 * Zero-argument callbacks over a ConnectionManager, chosen by kind. Two kinds trigger actions,
 * sending a ConnectionEvent or setting the retry flag, and the rest return a Boolean read from the
 * current request and the tunnel state.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

public final class ConditionSupplier implements Supplier {

  /** 0 sends an event, 1 sets the retry flag, 2 and above evaluate a state condition. */
  public final int kind;
  public final ConnectionManager viewModel;

  @Override
  public final Object invoke() {
    switch(kind) {
      case 0:
        viewModel.onEvent(ConnectionEvent.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        viewModel.setRetryFlag(true);
        return Unit.INSTANCE;
      case 2:
        ActiveConnectionInfo session = (ActiveConnectionInfo) viewModel.getCurrentRequest().get();
        boolean notIdleOrTerminal = false;
        // True when a current request exists and the manager reports it active, or when the tunnel
        // state is neither InitialState nor a ProofFailure; for example, with no request and any
        // other tunnel state the result is still true.
        if ((session != null && viewModel.isActive(session)) || (!Objects2.areEqual(((StateFlow) viewModel.getTunnelState()).getValue(), InitialState.INSTANCE) && !(((StateFlow) viewModel.getTunnelState()).getValue() instanceof ProofFailure))) {
          notIdleOrTerminal = true;
        }
        return Boolean.valueOf(notIdleOrTerminal);
      default:
        // Kind 3 and above return true only when the tunnel state equals ActiveNetworkState.
        return Boolean.valueOf(Objects2.areEqual(((StateFlow) viewModel.getTunnelState()).getValue(), ActiveNetworkState.INSTANCE));
    }
  }

  public ConditionSupplier(ConnectionManager viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }
}
