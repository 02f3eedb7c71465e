package unnamed;

/**
 * A tunnel command that needs the system's VPN consent before it runs (TunnelCommand.ConsentRequest): the
 * activity asks for consent with it and reports the answer back for the same request.
 */
public interface ConsentRequest {
}
