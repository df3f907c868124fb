/*
 * Gives each message class one shared CodecSchema, built on a cache miss from metadata supplied by
 * the factory delegate. schemaFor picks a message-set codec when metadata flag bit 2 is set and
 * otherwise a general codec. In both cases it chooses lite or full runtime helpers by whether the
 * class is a LiteMessage. Concurrent misses may build duplicates, but putIfAbsent makes every
 * caller receive the first schema stored.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

// Caches one schema per message class, building it on first request.
public final class SchemaRegistry {
   public static final SchemaRegistry INSTANCE = new SchemaRegistry();
   /**
    * Keyed by Class with CodecSchema values; no code here removes entries, so a schema lives as
    * long as the registry.
    */
   public final ConcurrentHashMap schemas = new ConcurrentHashMap<>();
   public final SchemaFactoryHolder factory = new SchemaFactoryHolder((byte)2);

   public final CodecSchema schemaFor(Class messageType) {
      Checks.checkNotNull(messageType, "messageType");
      ConcurrentHashMap schemas = this.schemas;
      CodecSchema cached = (CodecSchema)schemas.get(messageType);
      if (cached == null) {
         Class generatedClass = SchemaSupport.generatedMessageClass;
         boolean isLite = LiteMessage.class.isAssignableFrom(messageType);
         ExtensionHandler noExtensions = null;
         // Non-lite classes must extend the generated message class when that class is loaded;
         // when it is absent the check is skipped.
         if (!isLite) {
            Class generatedClass1 = SchemaSupport.generatedMessageClass;
            if (generatedClass1 != null && !generatedClass1.isAssignableFrom(messageType)) {
               Errors.illegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
               return null;
            }
         }

         MessageMetadata info = ((MessageInfoSource)this.factory.delegate).messageInfoFor(messageType);
         CodecSchema schema;
         boolean isMessageSet;
         // Bit 2 of flags marks a message set: flags 3 selects MessageSetCodec, while flags 1 does
         // not.
         if ((info.flags & 2) == 2) {
            isMessageSet = true;
         } else {
            isMessageSet = false;
         }

         if (isMessageSet) {
            if (LiteMessage.class.isAssignableFrom(messageType)) {
               UnknownFieldHandler unknownFields = SchemaSupport.liteUnknownFields;
               ExtensionHandler extensions = ExtensionHandlers.lite;
               DefaultMessage defaultInstance = info.defaultInstance;
               schema = new MessageSetCodec(unknownFields, extensions, defaultInstance);
            } else {
               UnknownFieldHandler unknownFields = SchemaSupport.fullUnknownFields;
               ExtensionHandler extensions = ExtensionHandlers.full;
               // Full message sets need the full extension handler; without it the build stops
               // with an illegal-state error.
               if (extensions == null) {
                  Errors.illegalState("Protobuf runtime is not correctly loaded.");
                  return null;
               }

               DefaultMessage defaultInstance = info.defaultInstance;
               schema = new MessageSetCodec(unknownFields, extensions, defaultInstance);
            }
         } else if (LiteMessage.class.isAssignableFrom(messageType)) {
            // A syntax ordinal of 1 gets no extension handler, and any other ordinal gets the lite
            // one; the full branch below applies the same rule.
            schema = MessageCodec.create(info, InstantiatorSet.lite, ListFieldSupport.lite, SchemaSupport.liteUnknownFields, CoreUtils.ordinalOf(info.syntax()) != 1 ? ExtensionHandlers.lite : noExtensions, MapFieldSupport.lite);
         } else {
            Instantiator instantiator = InstantiatorSet.full;
            ListFieldHandler listFields = ListFieldSupport.full;
            UnknownFieldHandler unknownFields = SchemaSupport.fullUnknownFields;
            ExtensionHandler extensions;
            if (CoreUtils.ordinalOf(info.syntax()) != 1) {
               extensions = ExtensionHandlers.full;
               if (extensions == null) {
                  Errors.illegalState("Protobuf runtime is not correctly loaded.");
                  return null;
               }
            } else {
               extensions = null;
            }

            schema = MessageCodec.create(info, instantiator, listFields, unknownFields, extensions, MapFieldSupport.full);
         }

         // If another thread stored a schema first, that one is returned and this build is
         // dropped, so all callers share one instance.
         CodecSchema existing = (CodecSchema)schemas.putIfAbsent(messageType, schema);
         if (existing != null) {
            return existing;
         }

         return schema;
      }

      return cached;
   }
}
