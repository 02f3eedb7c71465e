// Stands in for AppMetrica's remote permissions proto (not served): field 1, the permitted names as repeated bytes.
package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.protobuf.nano.MessageNano;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class PermissionsProto extends MessageNano {
    public byte[][] permissions = new byte[0][];

    @Override
    public void writeTo(ByteArrayOutputStream out) {
        for (byte[] permission : permissions) {
            writeBytes(out, 1, permission);
        }
    }

    @Override
    public void mergeField(int tag, ByteBuffer in) {
        if (tag == ((1 << 3) | 2)) {
            permissions = Arrays.copyOf(permissions, permissions.length + 1);
            permissions[permissions.length - 1] = readBytes(in);
        } else {
            skipField(tag, in);
        }
    }
}
