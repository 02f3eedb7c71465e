/*
 * An ak9 callback with two modes selected by kind. k forwards the received Uri list to the remote
 * target through transaction 1. Then, if the owner's enable flag or force is set, it hands each
 * Uri, or a form rewritten by gb7.L3, to owner.n's b. r sends an "Internal error: " message
 * through transaction 2. A RemoteException is logged with bn8.g and ends the call.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class UriNotifier implements ak9 {

    /**
     * 0 selects the first branch in both k and r; any other value selects the second.
     */
    public final int kind;

    public UriNotifier(gb7 owner, zy7 target, boolean force, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.force = force;
        this.owner = owner;
    }

    public final gb7 owner;
    public final zy7 target;
    public final boolean force;

    @Override public final void k(Object list) {
        switch (this.kind) {
            case 0: {
                List<Uri> uris = (List<Uri>) list;
                try {
                    owner.getClass();
                    ArrayList secondaryMatchers = owner.z;
                    ArrayList primaryMatchers = owner.y;
                    j39 notifier = owner.n;
                    for (Uri uri : uris) {
                        // The break means owner.u is incremented at most once per call, however
                        // many Uris match.
                        if (gb7.I3(uri, primaryMatchers, secondaryMatchers)) {
                            owner.u.getAndIncrement();
                            break;
                        }
                    }
                    // The whole list goes to the target before any per-Uri notification, and
                    // regardless of the enable check that follows.
                    zx6 binder = (xy7) target;
                    Parcel parcel = binder.B0();
                    parcel.writeTypedList(uris);
                    binder.D0(parcel, 1);
                    // With neither owner.p nor force set, the list is still forwarded but no
                    // per-Uri calls are made.
                    if (!owner.p && !force) {
                        return;
                    }
                    // A matching Uri is rewritten through gb7.L3 with owner.x and "1" before it is
                    // passed on. A non-matching one is passed unchanged only when the lp7.n8 value
                    // read through ui7.e.c is true.
                    for (Uri uri : uris) {
                        if (gb7.I3(uri, primaryMatchers, secondaryMatchers)) {
                            notifier.b(gb7.L3(uri, owner.x, "1").toString(), null, null, null);
                            continue;
                        }
                        hp7 flag = lp7.n8;
                        if (((Boolean) ui7.e.c.a(flag)).booleanValue()) {
                            notifier.b(uri.toString(), null, null, null);
                        }
                    }
                    return;
                } catch (RemoteException remoteException) {
                    // A RemoteException from this block is logged and ends processing of the
                    // remaining Uris.
                    bn8.g("", remoteException);
                    return;
                }
            }
            default: {
                boolean enabled;
                int i = 0;
                try {
                    zx6 binder = (xy7) target;
                    Parcel parcel = binder.B0();
                    parcel.writeTypedList((ArrayList) list);
                    binder.D0(parcel, 1);
                    // owner.o is read inside the try, so a failed send logs and returns before the
                    // flag is used.
                    enabled = owner.o;
                } catch (RemoteException e) {
                    bn8.g("", e);
                    return;
                }
                j39 notifier = owner.n;
                // Same gate as kind 0, but on owner.o. This branch matches against owner.A and
                // owner.B and does not touch owner.u.
                if (!enabled && !force) {
                    return;
                }
                try {
                    // keeps the RemoteException handler reachable for the compiler
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ArrayList uris = (ArrayList) list;
                    int size = uris.size();
                    // The list must really be an ArrayList, or the cast above throws
                    // ClassCastException. Each Uri is rewritten or passed on under the same rules
                    // as kind 0.
                    while (i < size) {
                        Object item = uris.get(i);
                        i++;
                        Uri uri = (Uri) item;
                        if (gb7.I3(uri, owner.A, owner.B)) {
                            notifier.b(gb7.L3(uri, owner.x, "1").toString(), null, null, null);
                        } else if (((Boolean) ui7.e.c.a(lp7.n8)).booleanValue()) {
                            notifier.b(uri.toString(), null, null, null);
                        }
                    }
                    return;
                } catch (RemoteException remoteException) {
                    bn8.g("", remoteException);
                    return;
                }
            }
        }
    }

    @Override public final void r(Throwable th) {
        // Both branches build the same message and send it through transaction 2.
        switch (this.kind) {
            case 0: {
                try {
                    String message = th.getMessage();
                    // The capacity is the message length plus 16, the length of "Internal error:
                    // ". A null message is appended as "null", giving a capacity of 20.
                    StringBuilder sb = new StringBuilder(String.valueOf(message).length() + 16);
                    sb.append("Internal error: ");
                    sb.append(message);
                    String string = sb.toString();
                    zx6 binder = (xy7) target;
                    Parcel parcel = binder.B0();
                    parcel.writeString(string);
                    binder.D0(parcel, 2);
                    return;
                } catch (RemoteException e) {
                    bn8.g("", e);
                    return;
                }
            }
            default: {
                try {
                    String message2 = th.getMessage();
                    StringBuilder sb2 = new StringBuilder(String.valueOf(message2).length() + 16);
                    sb2.append("Internal error: ");
                    sb2.append(message2);
                    String string2 = sb2.toString();
                    zx6 binder2 = (xy7) target;
                    Parcel parcel2 = binder2.B0();
                    parcel2.writeString(string2);
                    binder2.D0(parcel2, 2);
                    return;
                } catch (RemoteException e2) {
                    bn8.g("", e2);
                    return;
                }
            }
        }
    }
}
