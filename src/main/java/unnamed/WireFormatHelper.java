/*
 * Stores protobuf fields that a message does not declare in an UnknownFieldStore. parseField
 * splits the tag into a field number and a wire type, reads the value, and stores it under the
 * rebuilt tag. A group recurses, with a depth count, until its end-group tag. getUnknownFields
 * gives a message its own writable store, in place of the shared default, before returning it.
 */
package unnamed;

import java.io.IOException;

public final class WireFormatHelper {

    // Reads one field into the unknown-field set; returns false at an end-group tag.
    public static boolean parseField(int depth, FieldReader reader, Object fields) throws IOException {
        WireReader input = (WireReader) reader.input;
        int tag = reader.tag;
        // The field number is the tag's upper bits and the wire type its low three bits; for
        // example, tag 26 gives field 3 with wire type 2.
        int fieldNumber = tag >>> 3;
        switch (tag & 7) {
            case 0:
                reader.requireWireType(0);
                ((UnknownFieldStore) fields).storeField((fieldNumber << 3) | 0, Long.valueOf(input.readVarint64()));
                return true;
            case 1:
                reader.requireWireType(1);
                ((UnknownFieldStore) fields).storeField((fieldNumber << 3) | 1, Long.valueOf(input.readFixed64()));
                return true;
            case 2:
                // Length-delimited values are read through reader.readBytes, with no separate
                // requireWireType call here.
                ByteString bytes = reader.readBytes();
                ((UnknownFieldStore) fields).storeField((fieldNumber << 3) | 2, bytes);
                return true;
            case 3:
                UnknownFieldStore group = new UnknownFieldStore(0, new int[8], new Object[8], true);
                int endGroupTag = (fieldNumber << 3) | 4;
                int nextDepth = depth + 1;
                // The top-level call passes depth 0, so a group nested deeply enough for nextDepth
                // to reach 100 is rejected before its fields are read.
                if (nextDepth >= 100) {
                    throw new InvalidProtoException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }
                // Reads fields into the group until the input ends (MAX_VALUE) or a nested call
                // returns false on an end-group tag. That tag is left in reader.tag, where it is
                // checked next.
                while (reader.nextFieldNumber() != Integer.MAX_VALUE && parseField(nextDepth, reader, group)) {
                }
                // For example, a group for field 5 starts with tag 43 and must end with tag 44;
                // any other tag, or the end of input, is an error.
                if (endGroupTag != reader.tag) {
                    throw new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
                } else {
                    // The group is made immutable before it is stored in the parent.
                    if (group.isMutable) {
                        group.isMutable = false;
                    }
                    ((UnknownFieldStore) fields).storeField((fieldNumber << 3) | 3, group);
                    return true;
                }
            case 4:
                // Returning false stops the enclosing group loop; the tag stays in reader.tag for
                // the caller's match check.
                return false;
            case 5:
                reader.requireWireType(5);
                ((UnknownFieldStore) fields).storeField((fieldNumber << 3) | 5, Integer.valueOf(input.readFixed32()));
                return true;
            default:
                // Wire types 6 and 7 are not valid.
                throw InvalidProtoException.invalidWireType();
        }
    }

    public static UnknownFieldStore getUnknownFields(Object object) {
        GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite) object;
        UnknownFieldStore unknownFieldSetLite = generatedMessageLite.unknownFields;
        // Compared by identity: the shared default instance is never written to. A new store with
        // room for 8 entries is installed on the message instead, and later calls return that same
        // store.
        if (unknownFieldSetLite == UnknownFieldStore.DEFAULT_INSTANCE) {
            unknownFieldSetLite = new UnknownFieldStore(0, new int[8], new Object[8], true);
            generatedMessageLite.unknownFields = unknownFieldSetLite;
        }
        return unknownFieldSetLite;
    }
}
