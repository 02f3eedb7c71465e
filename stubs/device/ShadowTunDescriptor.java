// Stand-in for the kernel's dup(2) of a tun descriptor, which Robolectric's ParcelFileDescriptor
// shadow does not give: its dup(FileDescriptor) copies a file into a descriptor that has no file
// behind it, so the copy's fd cannot be read. For the tuns ShadowVpnServiceBuilder establishes, a
// dup opens the same device file again (a second descriptor on one device, as dup(2) gives); any
// other descriptor keeps Robolectric's answer. It extends Robolectric's own shadow of the class
// (shadows-framework, a provided dependency).
package device;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

@Implements(ParcelFileDescriptor.class)
public class ShadowTunDescriptor extends ShadowParcelFileDescriptor {
    @Implementation
    protected static ParcelFileDescriptor dup(FileDescriptor original) throws IOException {
        File device = ShadowVpnServiceBuilder.deviceOf(original);
        if (device == null) {
            return ShadowParcelFileDescriptor.dup(original);
        }
        ParcelFileDescriptor copy = ParcelFileDescriptor.open(device, ParcelFileDescriptor.MODE_READ_WRITE);
        ShadowVpnServiceBuilder.remember(copy, device);
        return copy;
    }
}
