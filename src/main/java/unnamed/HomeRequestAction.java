/*
 * Deferred check of one ActiveConnectionInfo against its ConnectionManager, with $arity choosing
 * the form. A value of 0 returns whether the request is active, and 1 also requires it to be the
 * manager's current proof request. Values 2 and above return Unit when the request is active, or
 * log a warning and return null when it is not, so a null result marks a retired request.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeRequestAction implements Function0 {
  public final int $arity;
  public final ConnectionManager owner;
  public final ActiveConnectionInfo request;

  public HomeRequestAction(ConnectionManager connectionManager, ActiveConnectionInfo request, int i) {
    this.$arity = i;
    this.owner = connectionManager;
    this.request = request;
  }

  @Override
  public final Object invoke() {
    int i = this.$arity;
    Unit unit = null;
    Unit unit2 = Unit.INSTANCE;
    ActiveConnectionInfo request = this.request;
    ConnectionManager connectionManager = this.owner;
    switch (i) {
      case 0:
        return Boolean.valueOf(connectionManager.isActive(request));
      case 1:
        // The identity comparison runs first, so isActive is called only when the request is the
        // current proof request.
        return Boolean.valueOf(connectionManager.getProofRequest() == request && connectionManager.isActive(request));
      case 2:
        if (connectionManager.isActive(request)) {
          unit = unit2;
        } else {
          Logger4.warn("retired Home request");
        }
        return unit;
      default:
        if (connectionManager.isActive(request)) {
          unit = unit2;
        } else {
          Logger4.warn("retired Home request");
        }
        return unit;
    }
  }
}
