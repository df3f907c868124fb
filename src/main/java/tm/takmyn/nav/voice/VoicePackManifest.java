/*
 * Models the manifest of a voice pack, either a phrase pack or a street pack, as read from JSON
 * and checked before use. ManifestSerializer decodes the keys in any order and sets one bit in a
 * mask for each key it reads. The constructor then puts a default in every field whose bit is
 * clear. Callers run validate() next, which returns the first problem or null. localizedName()
 * picks a display name with a language fallback. serialize() writes a field only when it differs
 * from that default, unless the encoder asks for defaults.
 */
package tm.takmyn.nav.voice;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AlignmentSpec;
import unnamed.AssertionsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.CancelSignal;
import unnamed.CharUtils;
import unnamed.GeneratedDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeoParser;
import unnamed.HashUtils;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import unnamed.JsonNumbers;
import unnamed.Language;
import unnamed.LazyHolder;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;
import unnamed.Strings;
import unnamed.Synthesized;

/**
 * RU: Манифест голосового пакета ({@code format: 1}).
 *
 * <p>EN: carries both pack kinds:
 * {@code kind = "voice"} for phrase packs and {@code kind = "streets"} for street packs.
 * Street packs additionally bind {@link #voice} to a phrase-pack id and set {@link #region}.</p>
 *
 * RU: только DTO и валидация.
 */
public final class VoicePackManifest {

  /**
   * Holder for serializer(), so Kotlin-style callers reach the same singleton as the static
   * serializer() method.
   */
  public static final Companion Companion = new Companion();

  /** RU: поддерживаемая версия схемы пакета. EN: supported pack schema version. */
  public static final int FORMAT = 1;

  /**
   * Only this value and KIND_STREETS pass validate(). The constructor uses this value when the
   * kind key is absent.
   */
  public static final String KIND_VOICE = "voice";
  public static final String KIND_STREETS = "streets";

  /**
   * Becomes 0 when the key is absent, so a manifest without format fails the first check in
   * validate(), since FORMAT is 1.
   */
  public final int format;

  /** RU: идентификатор пакета. */
  public final String id;

  /** RU: код языка ({@code tk}, {@code ru}). */
  public final String language;

  /** RU: локализованное имя — строка или объект язык → имя. EN: localized name — string or language → name object. */
  public final JsonElement name;

  /**
   * Stays null when absent; validate() never checks speaker or version, and version becomes ""
   * when missing.
   */
  public final String speaker;
  public final String version;

  /** RU: лицензия голоса (свободная строка). */
  public final String license;

  /**
   * False when absent; serialize() writes it only when true, unless defaults are requested.
   */
  public final boolean test;

  /** RU: заметка к пакету. */
  public final String note;

  /** RU: {@code voice} или {@code streets}; по умолчанию голос. */
  public final String kind;

  /** RU: для streets — id фразовой озвучки. */
  public final String voice;

  /** RU: для streets — регион пакета. */
  public final String region;

  /** RU: ключ clip'а → относительный путь clip'а в пакете. */
  public final Map<String, String> clips;

  /**
   * RU: локализованное имя: язык {@code language} → tk → ru → en.
   * Без {@link #name} или при пустом имени — {@link #id}.
   */
  @NotNull
  public String localizedName(@NotNull Language language) {
    // Stays null unless one of the branches below yields content; a null or non-string-or-object
    // name falls through to id.
    String resolved = null;
    if (name instanceof JsonPrimitive) {
      resolved = JsonNumbers.contentOf((JsonPrimitive) name);
    } else if (name instanceof JsonObject) {
      JsonObject obj = (JsonObject) name;
      // Fallback chain example: for the object {"ru":"Ses","en":"Voice"} and a language whose code
      // is absent, the lookups miss the code and tk, then the ru lookup returns "Ses".
      JsonElement picked = obj.get(language.code);
      if (picked == null) picked = obj.get("tk");
      if (picked == null) picked = obj.get("ru");
      if (picked == null) picked = obj.get("en");
      if (picked != null) {
        // Any failure turning the picked element into a primitive's content is caught, leaving
        // resolved null, so the id is returned instead of an exception.
        try {
          resolved = JsonNumbers.contentOf(JsonNumbers.asPrimitive(picked));
        } catch (Throwable e) {
          resolved = null;
        }
      }
    }
    // Blank text such as "  " counts as no name, so the caller always gets a non-empty fallback as
    // long as id is non-empty.
    if (resolved == null || Strings.isBlank(resolved)) return id;
    return resolved;
  }

  /** RU: пакет вида {@code streets}. */
  public boolean isStreets() {
    return StringUtils.areEqual(kind, KIND_STREETS);
  }

  /**
   * RU: проверка после парсинга; {@code null} — манифест корректен, иначе причина.
   * Пути clip'ов ограничены папкой {@code clips/} и не содержат {@code ..}.
   */
  public @Nullable String validate() {
    // Checks run in order and only the first failure is reported, so a manifest with both a bad id
    // and no clips reports only the id.
    if (format != FORMAT) return CancelSignal.concat(format, "unsupported format ");
    // The id is checked with the language-tag shape, not idPattern: "tk-female_1" passes,
    // "Tk-main" fails on the capital letter.
    if (!languageTagPattern.matches(id)) return "bad id '" + id + "'";
    if (!languagePattern.matches(language)) return "bad language '" + language + "'";
    // Clips that were absent default to AlignmentSpec.EMPTY in the constructor, and an empty map
    // is rejected here.
    if (clips.isEmpty()) return "no clips";
    if (!StringUtils.areEqual(kind, KIND_VOICE) && !StringUtils.areEqual(kind, KIND_STREETS)) {
      return "unknown kind '" + kind + "'";
    }
    // A streets pack needs both links: voice must have the language-tag shape of a phrase-pack id,
    // and region must match idPattern. Either missing or malformed value gives the same message.
    if (isStreets() && (voice == null || !languageTagPattern.matches(voice)
        || region == null || !idPattern.matches(region))) {
      return "streets without voice/region";
    }
    for (Map.Entry<String, String> entry : clips.entrySet()) {
      String key = entry.getKey();
      String path = entry.getValue();
      // The path pattern already forbids '/' after "clips/", so subfolders are refused; the ".."
      // check also catches names such as "clips/a..b.ogg", which the pattern alone would accept.
      if (!clipKeyPattern.matches(key)
          || !clipPathPattern.matches(path)
          || Strings.contains(path, "..", false)) {
        return "bad clip " + key + " → " + path;
      }
    }
    return null;
  }

  /** RU: бит {@code 1 << i} в {@code seen} — поле {@code i} прочитано; иначе значение по умолчанию. */
  public VoicePackManifest(
                            int seen,
                            int format,
                            String id,
                            String language,
                            @Nullable JsonElement name,
                            @Nullable String speaker,
                            String version,
                            @Nullable String license,
                            boolean test,
                            @Nullable String note,
                            String kind,
                            @Nullable String voice,
                            @Nullable String region,
                            Map<String, String> clips
  ) {
    // Each field keeps the decoded value only if its bit is set. For example, seen = 0x1007 keeps
    // format, id, language and clips, while kind becomes "voice" and version becomes "". An
    // explicit JSON null for a nullable key still sets its bit and stores null.
    this.format = (seen & 0x1) == 0 ? 0 : format;
    this.id = (seen & 0x2) == 0 ? "" : id;
    this.language = (seen & 0x4) == 0 ? "" : language;
    this.name = (seen & 0x8) == 0 ? null : name;
    this.speaker = (seen & 0x10) == 0 ? null : speaker;
    this.version = (seen & 0x20) == 0 ? "" : version;
    this.license = (seen & 0x40) == 0 ? null : license;
    this.test = (seen & 0x80) == 0 ? false : test;
    this.note = (seen & 0x100) == 0 ? null : note;
    this.kind = (seen & 0x200) == 0 ? KIND_VOICE : kind;
    this.voice = (seen & 0x400) == 0 ? null : voice;
    this.region = (seen & 0x800) == 0 ? null : region;
    this.clips = (seen & 0x1000) == 0 ? AlignmentSpec.EMPTY : clips;
  }

  /** RU: ленивые сериализаторы полей; задан только для {@link #clips}. */
  public static final LazyValue[] lazySerializer = new LazyValue[]{
      null, null, null, null, null, null, null, null, null, null, null, null,
      // The clips map's serializer, as the plugin makes it for Map<String, String>.
      LazyHolder.lazy(LazyMode.PUBLICATION, () -> kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(
          kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE),
          kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)))
  };

  /** RU: {@code a-z0-9_} сегменты через одиночные дефисы. */
  public static final GeoParser idPattern = new GeoParser("^[a-z0-9_]+(-[a-z0-9_]+)*$");

  /**
   * RU: язык ({@code tk}) с необязательными сегментами через дефис; проверяет {@link #id}
   * и {@link #voice} в {@link #validate()}.
   */
  public static final GeoParser languageTagPattern = new GeoParser("^[a-z]{2,3}(-[a-z0-9_]+)*$");

  /**
   * Exactly two or three lowercase letters, so "tk" passes while "tk-tm" and "TK" are rejected for
   * language.
   */
  public static final GeoParser languagePattern = new GeoParser("^[a-z]{2,3}$");

  /**
   * Clip keys of 1 to 64 characters from a-z, 0-9 and underscore; "turn_left" passes, "Turn-Left"
   * fails.
   */
  public static final GeoParser clipKeyPattern = new GeoParser("^[a-z0-9_]{1,64}$");

  /**
   * One file directly under clips/, with 1 to 80 characters before one of five audio extensions:
   * "clips/turn_left.ogg" passes, while "clips/sub/x.ogg" and "clips/x.flac" fail.
   */
  public static final GeoParser clipPathPattern = new GeoParser("^clips/[A-Za-z0-9_.-]{1,80}\\.(ogg|opus|wav|mp3|m4a)$");

  // The pack's Json, the same instance as json below (VoicePackStore decodes with that one).
  public static final kotlinx.serialization.json.Json codec = unnamed.AppJson.json;

  @NotNull
  @Override
  public String toString() {
    return "VoicePackManifest(format=" + format + ", id=" + id + ", language=" + language
        + ", name=" + name + ", speaker=" + speaker + ", version=" + version
        + ", license=" + license + ", test=" + test + ", note=" + note
        + ", kind=" + kind + ", voice=" + voice + ", region=" + region
        + ", clips=" + clips + ")";
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order with multiplier 31, counting nulls as 0. It covers the
    // same thirteen fields as equals(), so equal manifests hash alike.
    int result = HashUtils.addHash(HashUtils.addHash(Integer.hashCode(format) * 31, 31, id), 31, language);
    result = (result + (name == null ? 0 : name.hashCode())) * 31;
    result = HashUtils.addHash((result + (speaker == null ? 0 : speaker.hashCode())) * 31, 31, version);
    result = HashUtils.addBooleanHash((result + (license == null ? 0 : license.hashCode())) * 31, test, 31);
    result = HashUtils.addHash((result + (note == null ? 0 : note.hashCode())) * 31, 31, kind);
    result = (result + (voice == null ? 0 : voice.hashCode())) * 31;
    result = (result + (region == null ? 0 : region.hashCode())) * 31;
    return clips.hashCode() + result;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof VoicePackManifest)) return false;
    var that = (VoicePackManifest) other;
    // Compares all thirteen fields, including the name JSON tree and the clips map by their own
    // equality.
    return format == that.format
        && StringUtils.areEqual(id, that.id)
        && StringUtils.areEqual(language, that.language)
        && StringUtils.areEqual(name, that.name)
        && StringUtils.areEqual(speaker, that.speaker)
        && StringUtils.areEqual(version, that.version)
        && StringUtils.areEqual(license, that.license)
        && test == that.test
        && StringUtils.areEqual(note, that.note)
        && StringUtils.areEqual(kind, that.kind)
        && StringUtils.areEqual(voice, that.voice)
        && StringUtils.areEqual(region, that.region)
        && StringUtils.areEqual(clips, that.clips);
  }

  // Companion.serializer() as the Kotlin callers reach it (VoicePackManifest.serializer()).
  public static KSerializer<VoicePackManifest> serializer() {
    // Returns the shared ManifestSerializer singleton; Companion.serializer() returns the same
    // instance.
    return ManifestSerializer.INSTANCE;
  }

  /** The JSON reader of manifest.json: fields the app does not know are skipped. */
  public static final kotlinx.serialization.json.Json json = unnamed.AppJson.json;

  public static final class Companion {
    public KSerializer serializer() {
      return VoicePackManifest.ManifestSerializer.INSTANCE;
    }
  }

  @Synthesized
  public static final class ManifestSerializer implements GeneratedSerializer {
    public static final ManifestSerializer INSTANCE = new ManifestSerializer();
    private static final SerialDescriptor descriptor;

    static {
      // Every element is added as optional (true), so a missing key does not abort decoding; the
      // constructor supplies the default instead.
      GeneratedDescriptor generated = new GeneratedDescriptor("tm.takmyn.nav.voice.VoicePackManifest", INSTANCE, 13);
      generated.addElement("format", true);
      generated.addElement("id", true);
      generated.addElement("language", true);
      generated.addElement("name", true);
      generated.addElement("speaker", true);
      generated.addElement("version", true);
      generated.addElement("license", true);
      generated.addElement("test", true);
      generated.addElement("note", true);
      generated.addElement("kind", true);
      generated.addElement("voice", true);
      generated.addElement("region", true);
      generated.addElement("clips", true);
      descriptor = generated;
    }

    private ManifestSerializer() {
    }

    public SerialDescriptor getDescriptor() {
      return VoicePackManifest.ManifestSerializer.descriptor;
    }

    /**
     * Order must match the descriptor: slot 3 accepts any JSON element, and nullable wrappers sit
     * only on fields whose constructor default is null.
     */
    public KSerializer[] childSerializers() {
      LazyValue[] serializers = VoicePackManifest.lazySerializer;
      KSerializer[] result = new KSerializer[]{
          IntSerializer.INSTANCE,
          StringSerializer.INSTANCE,
          StringSerializer.INSTANCE,
          OfflineFlagKey.nullable(JsonElementSerializer.INSTANCE),
          OfflineFlagKey.nullable(StringSerializer.INSTANCE),
          StringSerializer.INSTANCE,
          OfflineFlagKey.nullable(StringSerializer.INSTANCE),
          BooleanSerializer.INSTANCE,
          OfflineFlagKey.nullable(StringSerializer.INSTANCE),
          StringSerializer.INSTANCE,
          OfflineFlagKey.nullable(StringSerializer.INSTANCE),
          OfflineFlagKey.nullable(StringSerializer.INSTANCE),
          (KSerializer) serializers[12].getValue()
      };
      return result;
    }

    public VoicePackManifest deserialize(Decoder decoder) {
      // Forces a NullPointerException right away for a null decoder, before any structure is
      // opened.
      decoder.getClass();
      var descriptor = VoicePackManifest.ManifestSerializer.descriptor;
      SerialInput input = SerialInput.of(decoder.beginStructure(descriptor));
      LazyValue[] serializers = VoicePackManifest.lazySerializer;
      int format = 0;
      int seen = 0;
      String id = null;
      String language = null;
      JsonElement name = null;
      String speaker = null;
      String version = null;
      String license = null;
      boolean test = false;
      String note = null;
      String kind = null;
      String voice = null;
      String region = null;
      Map clips = null;
      // Loops until the decoder reports the end of the object (-1). Keys may arrive in any order,
      // and a repeated key overwrites the earlier value.
      boolean reading = true;

      while (reading) {
        int index = input.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            reading = false;
            continue;
          case 0:
            format = input.decodeIntElement(descriptor, 0);
            seen |= 1;
            break;
          case 1:
            id = input.decodeStringElement(descriptor, 1);
            seen |= 2;
            break;
          case 2:
            language = input.decodeStringElement(descriptor, 2);
            seen |= 4;
            break;
          case 3:
            // The previous value is passed back in, as kotlinx decoders allow for merging; here it
            // only matters when the key repeats.
            name = (JsonElement) input.decodeNullableSerializableElement(descriptor, 3, JsonElementSerializer.INSTANCE, name);
            seen |= 8;
            break;
          case 4:
            speaker = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, speaker);
            seen |= 16;
            break;
          case 5:
            version = input.decodeStringElement(descriptor, 5);
            seen |= 32;
            break;
          case 6:
            license = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, license);
            seen |= 64;
            break;
          case 7:
            test = input.decodeBooleanElement(descriptor, 7);
            seen |= 128;
            break;
          case 8:
            note = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, note);
            seen |= 256;
            break;
          case 9:
            kind = input.decodeStringElement(descriptor, 9);
            seen |= 512;
            break;
          case 10:
            voice = (String) input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, voice);
            seen |= 1024;
            break;
          case 11:
            region = (String) input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, region);
            seen |= 2048;
            break;
          case 12:
            clips = (Map) input.decodeSerializableElement(descriptor, 12, (KSerializer) serializers[12].getValue(), clips);
            seen |= 4096;
            break;
          default:
            // Reached only for an index outside 0 to 12; the return after it exists only to
            // satisfy the compiler's control flow.
            AssertionsKt.throwUnknownField(index);
            return null;
        }
      }

      // The structure is closed before the object is built, so the decoder can finish its own
      // end-of-object checks first.
      input.endStructure(descriptor);
      return new VoicePackManifest(
          seen,
          format,
          id,
          language,
          name,
          speaker,
          version,
          license,
          test,
          note,
          kind,
          voice,
          region,
          clips
      );
    }

    public void serialize(Encoder encoder, VoicePackManifest value) {
      encoder.getClass();
      value.getClass();
      var descriptor = VoicePackManifest.ManifestSerializer.descriptor;
      SerialOutput output = SerialOutput.of(encoder.beginStructure(descriptor));
      LazyValue[] serializers = VoicePackManifest.lazySerializer;
      int format = value.format;
      // Each field follows the same rule: write it when the encoder wants defaults or when it
      // differs from the constructor default. For example, format 0 is skipped and format 1 is
      // written.
      if (output.shouldEncodeDefaults(descriptor) || format != 0) {
        output.encodeIntElement(0, format, descriptor);
      }

      if (output.shouldEncodeDefaults(descriptor) || !StringUtils.areEqual(value.id, "")) {
        output.encodeStringElement(descriptor, 1, value.id);
      }

      if (output.shouldEncodeDefaults(descriptor) || !StringUtils.areEqual(value.language, "")) {
        output.encodeStringElement(descriptor, 2, value.language);
      }

      if (output.shouldEncodeDefaults(descriptor) || value.name != null) {
        output.encodeNullableSerializableElement(descriptor, 3, JsonElementSerializer.INSTANCE, value.name);
      }

      if (output.shouldEncodeDefaults(descriptor) || value.speaker != null) {
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.speaker);
      }

      if (output.shouldEncodeDefaults(descriptor) || !StringUtils.areEqual(value.version, "")) {
        output.encodeStringElement(descriptor, 5, value.version);
      }

      if (output.shouldEncodeDefaults(descriptor) || value.license != null) {
        output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.license);
      }

      if (output.shouldEncodeDefaults(descriptor) || value.test) {
        output.encodeBooleanElement(descriptor, 7, value.test);
      }

      if (output.shouldEncodeDefaults(descriptor) || value.note != null) {
        output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.note);
      }

      // The default kind "voice" is omitted, while "streets" is always written, so decoding the
      // output restores the same kind.
      if (output.shouldEncodeDefaults(descriptor) || !StringUtils.areEqual(value.kind, "voice")) {
        output.encodeStringElement(descriptor, 9, value.kind);
      }

      if (output.shouldEncodeDefaults(descriptor) || value.voice != null) {
        output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.voice);
      }

      if (output.shouldEncodeDefaults(descriptor) || value.region != null) {
        output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.region);
      }

      // Clips equal to AlignmentSpec.EMPTY are omitted; any other map goes through the lazily
      // built map serializer in slot 12.
      if (output.shouldEncodeDefaults(descriptor) || !StringUtils.areEqual(value.clips, AlignmentSpec.EMPTY)) {
        output.encodeSerializableElement(descriptor, 12, (KSerializer) serializers[12].getValue(), value.clips);
      }

      output.endStructure(descriptor);
    }

    public KSerializer[] typeParametersSerializers() {
      // The manifest has no type parameters, so this returns the shared empty serializer array.
      return CharUtils.EMPTY_SERIALIZERS;
    }

    /**
     * Bridge for the untyped interface method; a value that is not a VoicePackManifest fails with
     * ClassCastException.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (VoicePackManifest) value);
    }
  }
}
