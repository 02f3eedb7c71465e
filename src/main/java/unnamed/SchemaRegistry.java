/*
 * Builds and caches one MessageSchema per protobuf message class. schemaFor returns a cached
 * schema when one is present. Otherwise it checks the class lineage and fetches raw message info
 * from the factory's source. It then picks a message-set schema, or a reflective schema with lite
 * or full helpers, based on lineage, the message-set flag and the syntax ordinal. Racing callers
 * may each build a schema, but putIfAbsent makes every caller return the one stored first.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {

  /**
   * Shared instance, so every caller going through INSTANCE shares one schema cache.
   */
  public static final SchemaRegistry INSTANCE = new SchemaRegistry();

  public final MessageInfoFactory messageInfoFactory = new MessageInfoFactory(0);
  // Schemas already built, keyed by message class.
  public final ConcurrentHashMap schemas = new ConcurrentHashMap<>();

  public final MessageSchema schemaFor(Class messageType) {
    NullChecks.checkNotNull(messageType, "messageType");
    MessageSchema schema = (MessageSchema) schemas.get(messageType);
    if (schema == null) {
      // Lite classes always pass. Other classes fail only when the full-runtime base class is
      // known and is not a supertype, so with generatedMessageClass null any class continues.
      if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
        Class generatedMessageClass = SchemaUtil.generatedMessageClass;
        if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
          ArgumentErrors.fail("Message classes must extend GeneratedMessage or GeneratedMessageLite");
          return null;
        }
      }
      RawMessageInfo info = ((MessageInfoSource) messageInfoFactory.source).messageInfoFor(messageType);
      MessageSchema created;
      // Flag bit 2 marks the message-set wire format.
      if ((info.flags & 2) == 2) {
        // Message-set messages get a MessageSetSchema built from the default instance, with
        // unknown-field and extension helpers matching the class lineage.
        if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
          UnknownFieldSchema unknownFieldSchema = SchemaUtil.liteUnknownFieldSchema;
          ExtensionSchema extensionSchema = ExtensionSchemas.lite;
          MessageBase defaultInstance = info.defaultInstance;
          created = new MessageSetSchema(unknownFieldSchema, extensionSchema, defaultInstance);
        } else {
          UnknownFieldSchema unknownFieldSchema = SchemaUtil.fullUnknownFieldSchema;
          ExtensionSchema extensionSchema = ExtensionSchemas.full;
          // The full extension schema may be null; in that case each full branch that needs it
          // aborts instead of building a schema.
          if (extensionSchema == null) {
            Aborts.abort("Protobuf runtime is not correctly loaded.");
            return null;
          }
          MessageBase defaultInstance = info.defaultInstance;
          created = new MessageSetSchema(unknownFieldSchema, extensionSchema, defaultInstance);
        }
      } else if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
        NewInstanceSchema newInstanceSchema = NewInstanceSchemas.lite;
        ListFieldSchema listFieldSchema = ListFieldSchemas.lite;
        UnknownFieldSchema unknownFieldSchema = SchemaUtil.liteUnknownFieldSchema;
        // Syntax ordinal 1 gets no extension schema; any other ordinal gets the lite one.
        ExtensionSchema extensionSchema =
            CommonUtils.ordinalOf(info.syntax()) != 1 ? ExtensionSchemas.lite : null;
        MapFieldSchema mapFieldSchema = MapFieldSchemas.lite;
        if (!(info instanceof RawMessageInfo)) {
          Unsupported.fail();
          return null;
        }
        created =
            ReflectiveSchema.newSchema(
                info, newInstanceSchema, listFieldSchema, unknownFieldSchema, extensionSchema, mapFieldSchema);
      } else {
        NewInstanceSchema newInstanceSchema = NewInstanceSchemas.full;
        ListFieldSchema listFieldSchema = ListFieldSchemas.full;
        UnknownFieldSchema unknownFieldSchema = SchemaUtil.fullUnknownFieldSchema;
        ExtensionSchema extensionSchema;
        // Full classes follow the same ordinal rule, but a non-1 syntax also needs the full
        // extension schema to be present.
        if (CommonUtils.ordinalOf(info.syntax()) != 1) {
          extensionSchema = ExtensionSchemas.full;
          if (extensionSchema == null) {
            Aborts.abort("Protobuf runtime is not correctly loaded.");
            return null;
          }
        } else {
          extensionSchema = null;
        }
        MapFieldSchema mapFieldSchema = MapFieldSchemas.full;
        if (!(info instanceof RawMessageInfo)) {
          Unsupported.fail();
          return null;
        }
        created =
            ReflectiveSchema.newSchema(
                info, newInstanceSchema, listFieldSchema, unknownFieldSchema, extensionSchema, mapFieldSchema);
      }
      // If another thread stored a schema first, that one is returned and the one built here is
      // discarded.
      MessageSchema previous = (MessageSchema) schemas.putIfAbsent(messageType, created);
      if (previous != null) {
        return previous;
      }
      return created;
    }
    return schema;
  }

}
