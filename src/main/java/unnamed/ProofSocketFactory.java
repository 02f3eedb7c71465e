/*
 * Wraps a delegate SocketFactory and gates each socket it hands out on the isProven callback. The
 * four addressed createSocket overloads capture their arguments in a deferred factory and go
 * through createSocketOrFail, which calls Checks.fail when reserved is set. The unconnected
 * createSocket skips that check. createVerifiedSocket checks isProven both before and after
 * creating, so a proof that lapses during creation still refuses the socket.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.SocketFactory;

import kotlin.jvm.functions.Function0;

// SocketFactory that gates socket creation, requiring VPN proof before and after creating.
public final class ProofSocketFactory extends SocketFactory {
  public final SocketFactory delegate;
  public final TimeoutCallback isProven;
  public final VpnProof reserved;

  public ProofSocketFactory(
      SocketFactory delegate, TimeoutCallback isProven, VpnProof reserved) {
    // Throws NullPointerException at construction when delegate is null; the overloads check their
    // host and address arguments the same way.
    delegate.getClass();
    this.delegate = delegate;
    this.isProven = isProven;
    this.reserved = reserved;
  }

  public final Socket createSocketOrFail(Function0 factory) throws IOException {
    if (reserved == null) {
      return createVerifiedSocket(factory);
    }
    Checks.fail("VPN proof requires reserved unconnected socket");
    return null;
  }

  /**
   * Requires isProven to return true both before and after the factory runs; a result of true and
   * then false closes the new socket and calls Checks.fail.
   */
  public final Socket createVerifiedSocket(Function0 factory) throws IOException {
    TimeoutCallback check = this.isProven;
    if (!((Boolean) check.invoke()).booleanValue()) {
      Checks.fail("VPN proof retired");
      return null;
    }
    Socket socket = (Socket) factory.invoke();
    if (((Boolean) check.invoke()).booleanValue()) {
      return socket;
    }
    // Closing here keeps a socket that failed the second check from staying open.
    socket.close();
    Checks.fail("VPN proof retired");
    return null;
  }

  // SocketFactory overrides
  @Override
  public Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
    str.getClass();
    inetAddress.getClass();
    return createSocketOrFail(new SocketLambda(this, str, i, inetAddress, i2));
  }

  @Override
  public Socket createSocket(String str, int i) throws IOException {
    str.getClass();
    return createSocketOrFail(new SocketLambda2(this, str, i));
  }

  @Override
  public Socket createSocket() throws IOException {
    return createVerifiedSocket(new SocketSupplier(29, this));
  }

  @Override
  public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
    inetAddress.getClass();
    return createSocketOrFail(new SocketLambda2(this, inetAddress, i));
  }

  @Override
  public Socket createSocket(
      InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
    inetAddress.getClass();
    inetAddress2.getClass();
    return createSocketOrFail(
        new SocketLambda(this, inetAddress, i, inetAddress2, i2));
  }
}
