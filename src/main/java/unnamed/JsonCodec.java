/*
 * A JSON front end that converts values to and from strings and JsonElement trees using the shared
 * config and dispatcher. String encoding streams into a TextBuffer backed by a pooled char array.
 * String decoding runs a streaming decoder over a lexer and then requires end of input. Tree
 * decoding picks a decoder by the element's shape. DEFAULT is built once in the static initializer
 * from a fixed JsonConfig and an empty module.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import tm.takmyn.core.model.Hours;

public abstract class JsonCodec {
   public static final DefaultJsonCodec DEFAULT;
   public final JsonConfig config;
   public final MainDispatcher dispatcher;
   public final ScratchStore scratch;

   public JsonCodec(JsonConfig config, MainDispatcher dispatcher) {
      this.config = config;
      this.dispatcher = dispatcher;
      this.scratch = new ScratchStore((byte)11);
   }

   public final String encodeToString(KSerializer serializer, Object value) {
      serializer.getClass();
      TextBuffer buffer = new TextBuffer((byte)3);
      CharArrayPool pool = CharArrayPool.INSTANCE;
      char[] pooled;
      // Reuse a pooled char array when one is available.
      synchronized (pool) {
         ArrayQueue arrays = pool.arrays;
         boolean empty = arrays.isEmpty();
         pooled = null;
         char[] taken = (char[])(empty ? null : arrays.removeLast());
         if (taken != null) {
            // The pool's size counter tracks the chars it holds, so it drops by the length of the
            // array taken out; an empty pool leaves pooled null.
            pool.size -= taken.length;
            pooled = taken;
         }
      }

      // Falls back to a fresh 128-char array when the pool had none to give.
      buffer.chars = pooled == null ? new char[128] : pooled;

      try {
         WriteMode mode = WriteMode.OBJ;
         // One encoder slot per WriteMode entry, all null at first, handed to the
         // StreamingEncoder.
         ModeEncoder[] encoders = new ModeEncoder[WriteMode.ENTRIES.size()];
         BufferWriter writer = new BufferWriter(buffer);
         (new StreamingEncoder(writer, this, mode, encoders)).encode(serializer, value);
         return buffer.toString();
      } finally {
         // Runs whether encoding returns or throws, so the buffer's char array is always released;
         // the result string has already been built by then.
         buffer.release();
      }
   }

   public final Object decodeFromString(String string, KSerializer deserializer) {
      deserializer.getClass();
      string.getClass();
      JsonLexer lexer = TransitRoutes.makeContext(this, string);
      Object result = (new StreamingDecoder(this, WriteMode.OBJ, lexer, deserializer.getDescriptor())).decode(deserializer);
      // 10 is the lexer's end-of-input token.
      if (lexer.nextToken() == 10) {
         return result;
      } else {
         String source = (String)lexer.source;
         // The message shows the character just before the lexer's current position as the
         // unexpected trailing input.
         int index = lexer.position - 1;
         JsonLexer.reportError(lexer, "Expected EOF after parsing, but had " + source.charAt(index) + " instead", 0, 6);
         // reportError is expected to throw, so this throw null is reached only if it returns.
         throw null;
      }
   }

   public final JsonElement parseToElement(String string) {
      string.getClass();
      return (JsonElement)this.decodeFromString(string, ElementSerializer.INSTANCE);
   }

   public final JsonElement encodeToElement(KSerializer serializer, Hours hours) {
      serializer.getClass();
      CursorState holder = new CursorState();
      (new TreeEncoder(this, new ValueSink(holder, (byte)5), (byte)1)).encode(serializer, hours);
      Object result = holder.value;
      if (result != null) {
         return (JsonElement)result;
      } else {
         Objects2.throwUninitialized("result");
         throw null;
      }
   }

   public final Object decodeFromElement(KSerializer deserializer, JsonElement element) {
      deserializer.getClass();
      element.getClass();
      TreeDecoder decoder;
      if (element instanceof JsonObject) {
         decoder = new ObjectTreeDecoder(this, (JsonObject)element, null, 12);
      } else if (element instanceof JsonArray) {
         decoder = new ArrayTreeDecoder(this, (JsonArray)element);
      } else {
         // Anything that is not an object, array, literal or JsonNull fails the assertion;
         // literals and JsonNull both go to the primitive decoder.
         if (!(element instanceof LiteralElement) && !element.equals(JsonNull.INSTANCE)) {
            Assertions.fail();
            return null;
         }

         decoder = new PrimitiveTreeDecoder(this, (JsonPrimitive)element, null);
      }

      return decoder.decode(deserializer);
   }

   static {
      JsonConfig config = new JsonConfig(false, false, false, true, "    ", false, "type", true, null, DiscriminatorMode.POLYMORPHIC, true);
      EmptyModule module = EmptyModule.INSTANCE;
      DEFAULT = new DefaultJsonCodec(config, module);
   }
}
