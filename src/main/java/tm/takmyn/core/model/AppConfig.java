/*
 * Holds the app configuration payload as an immutable value and converts it to and from
 * kotlinx.serialization formats through the nested $serializer singleton. Decoding walks element
 * indices 0 to 11. It stores each value in a local and sets the matching bit of a mask, then hands
 * everything to the mask constructor, which swaps in defaults for every absent element. Encoding
 * goes the other way and skips elements that still equal those defaults unless the format requests
 * defaults. The descriptor element order, the switch cases, the mask bits and the lazySerializers
 * slots all share one index numbering and must change together.
 */
package tm.takmyn.core.model;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import tm.takmyn.core.net.hosts.HostsDto;

import unnamed.AssertionsKt;
import unnamed.CharUtils;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EmptyList;
import unnamed.EmptyMap;
import unnamed.GeneratedDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.InternalApi;
import kotlinx.serialization.json.JsonElementSerializer;
import unnamed.JsonNumbers;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.OfflineFlagKey;
import unnamed.SerialInput;
import unnamed.SerialOutput;
import unnamed.SerializerInitializer;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;
import unnamed.Strings;

public final class AppConfig {
	
	public static final Companion Companion = new Companion();
	// Lazily created serializers of the collection properties, indexed by element
	public static final LazyValue[] lazySerializers;
	
	public final String serverTime;
	public final int minAppVersion;
	/**
	 * versions, cities and taxiServices are raw types; their element serializers come from
	 * lazySerializers slots 2, 4 and 7.
	 */
	public final Map versions;
	public final TilesConfig tiles;
	public final List cities;
	public final Features features;
	public final TaxiTariff taxiTariff;
	public final List taxiServices;
	public final JsonElement announcement;
	public final AppLinks links;
	public final HostsDto hosts;
	/**
	 * Read from and written to the wire name live_location_min_interval_s rather than the field
	 * name, as registered in the descriptor.
	 */
	public final Double liveLocationMinIntervalS;
	
	static {
		SerializerInitializer versionsInitializer = new SerializerInitializer((byte) 4);
		LazyMode mode = LazyMode.PUBLICATION;
		// Only slots 2, 4 and 7 (versions, cities, taxiServices) get a lazy serializer and every
		// other slot stays null. The serializer methods call getValue only on those three indices,
		// so adding another collection element means filling its slot here too. The array length
		// of 12 matches the descriptor's element count.
		lazySerializers = new LazyValue[] {null, null, Lazies.lazy(mode, versionsInitializer), null, Lazies.lazy(mode, new SerializerInitializer((byte) 5)), null, null, Lazies.lazy(mode, new SerializerInitializer((byte) 6)), null, null, null, null};
	}
	
	// Properties whose bit is clear in the mask were absent and take their defaults
	public AppConfig(int mask, String serverTime, int minAppVersion, Map versions, TilesConfig tiles, List cities, Features features, TaxiTariff taxiTariff, List taxiServices, JsonElement announcement, AppLinks links, HostsDto hosts, Double liveLocationMinIntervalS) {
		// Bit n of mask stands for descriptor element n. For a payload carrying only serverTime
		// and cities, deserialize builds mask 1 | 16 = 17. Here serverTime and cities keep the
		// passed values, versions becomes EmptyMap.INSTANCE, features becomes a new Features(),
		// minAppVersion becomes 0 and the nullable properties become null.
		this.serverTime = (mask & 1) == 0 ? null : serverTime;
		// An absent minAppVersion becomes 0, which serialize also treats as the default and omits.
		this.minAppVersion = (mask & 2) == 0 ? 0 : minAppVersion;
		this.versions = (mask & 4) == 0 ? EmptyMap.INSTANCE : versions;
		this.tiles = (mask & 8) == 0 ? null : tiles;
		EmptyList emptyList = EmptyList.INSTANCE;
		this.cities = (mask & 0x10) == 0 ? emptyList : cities;
		// Each construction with bit 0x20 clear allocates its own Features, so default detection
		// in serialize depends on Features equality rather than identity.
		this.features = (mask & 0x20) == 0 ? new Features() : features;
		this.taxiTariff = (mask & 0x40) == 0 ? null : taxiTariff;
		this.taxiServices = (mask & 0x80) == 0 ? emptyList : taxiServices;
		this.announcement = (mask & 0x100) == 0 ? null : announcement;
		this.links = (mask & 0x200) == 0 ? null : links;
		this.hosts = (mask & 0x400) == 0 ? null : hosts;
		this.liveLocationMinIntervalS = (mask & 0x800) == 0 ? null : liveLocationMinIntervalS;
	}
	
	/**
	 * Returns the content under key only when json is a JSON object whose value there is a
	 * primitive and JsonNumbers.content gives non-null, non-blank text. A missing key, a
	 * non-primitive value, null content or blank text all give null. For example "  " gives null
	 * and "abc" gives "abc". A json that is not a JsonObject fails the cast with
	 * ClassCastException.
	 */
	public static final String readString(String key, JsonElement json) {
		Object vl = ((JsonObject) json).get(key);
		JsonPrimitive vl2 = vl instanceof JsonPrimitive ? (JsonPrimitive) vl : null;
		if (vl2 != null) {
			String content = JsonNumbers.content(vl2);
			if (content != null) {
				return Strings.isBlank(content) ? null : content;
			}
		}
		return null;
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof AppConfig)) return false;
		AppConfig that = (AppConfig) other;
		
		if (!StringUtils.equal(serverTime, that.serverTime)) return false;
		if (minAppVersion != that.minAppVersion) return false;
		if (!StringUtils.equal(versions, that.versions)) return false;
		if (!StringUtils.equal(tiles, that.tiles)) return false;
		if (!StringUtils.equal(cities, that.cities)) return false;
		if (!StringUtils.equal(features, that.features)) return false;
		if (!StringUtils.equal(taxiTariff, that.taxiTariff)) return false;
		if (!StringUtils.equal(taxiServices, that.taxiServices)) return false;
		if (!StringUtils.equal(announcement, that.announcement)) return false;
		if (!StringUtils.equal(links, that.links)) return false;
		if (!StringUtils.equal(hosts, that.hosts)) return false;
		if (!StringUtils.equal(liveLocationMinIntervalS, that.liveLocationMinIntervalS)) return false;
		return true;
	}
	
	@Override
	public int hashCode() {
		// Folds each property into a 31-based running hash, using 0 for null. versions, cities,
		// features and taxiServices are dereferenced without a null check because the constructor
		// puts non-null defaults there when their bits are clear.
		int result = serverTime != null ? serverTime.hashCode() : 0;
		result = 31 * result + minAppVersion;
		result = 31 * result + versions.hashCode();
		result = 31 * result + (tiles != null ? tiles.hashCode() : 0);
		result = 31 * result + cities.hashCode();
		result = 31 * result + features.hashCode();
		result = 31 * result + (taxiTariff != null ? taxiTariff.hashCode() : 0);
		result = 31 * result + taxiServices.hashCode();
		result = 31 * result + (announcement != null ? announcement.hashCode() : 0);
		result = 31 * result + (links != null ? links.hashCode() : 0);
		result = 31 * result + (hosts != null ? hosts.hashCode() : 0);
		result = 31 * result + (liveLocationMinIntervalS != null ? liveLocationMinIntervalS.hashCode() : 0);
		return result;
	}
	
	@Override
	public String toString() {
		return "AppConfig(serverTime=" + serverTime + ", minAppVersion=" + minAppVersion + ", versions=" + versions + ", tiles=" + tiles + ", cities=" + cities + ", features=" + features + ", taxiTariff=" + taxiTariff + ", taxiServices=" + taxiServices + ", announcement=" + announcement + ", links=" + links + ", hosts=" + hosts + ", liveLocationMinIntervalS=" + liveLocationMinIntervalS + ')';
	}
	
	/**
	 * @see $serializer
	 */
	public static final class Companion {
		
		private Companion() {}
		
		/**
		 * Returns the shared $serializer.INSTANCE; AppConfig has no type parameters, so one
		 * instance serves every use.
		 */
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
	
	/**
	 * @see Companion#serializer
	 */
	@InternalApi
	public static final class $serializer implements GeneratedSerializer {
		
		public static final int $stable = 0;
		public static final $serializer INSTANCE;
		private static final SerialDescriptor descriptor;
		
		private $serializer() {}
		
		/**
		 * Lists one serializer per element in descriptor index order. The collection entries read
		 * lazySerializers slots 2, 4 and 7, which creates those serializers on first call.
		 */
		public KSerializer[] childSerializers() {
			LazyValue[] serializers = lazySerializers;
			return new KSerializer[] {OfflineFlagKey.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, (KSerializer)serializers[2].getValue(), OfflineFlagKey.nullable(TilesConfig.$serializer.INSTANCE), (KSerializer)serializers[4].getValue(), Features.$serializer.INSTANCE, OfflineFlagKey.nullable(TaxiTariff.$serializer.INSTANCE), (KSerializer)serializers[7].getValue(), OfflineFlagKey.nullable(JsonElementSerializer.INSTANCE), OfflineFlagKey.nullable(AppLinks.$serializer.INSTANCE), OfflineFlagKey.nullable(HostsDto.$serializer.INSTANCE), OfflineFlagKey.nullable(DoubleSerializer.INSTANCE)};
		}
		
		/**
		 * Reads elements in whatever order decodeElementIndex reports them until it returns -1.
		 * Elements that are absent are never visited, so their mask bits stay clear. Each case
		 * passes in the value read so far as the previous value and ORs in bit 1 << index.
		 */
		public AppConfig deserialize(Decoder decoder) {
			String serverTime = null;
			boolean reading = true;
			int mask = 0;
			int minAppVersion = 0;
			Map versions = null;
			TilesConfig tiles = null;
			List cities = null;
			Features features = null;
			TaxiTariff taxiTariff = null;
			List taxiServices = null;
			JsonElement announcement = null;
			AppLinks links = null;
			HostsDto hosts = null;
			Double liveLocationMinIntervalS = null;
			SerialDescriptor desc = descriptor;
			SerialInput input = SerialInput.of(decoder.beginStructure(desc));
			LazyValue[] serializers = lazySerializers;
			while (reading) {
				int index = input.decodeElementIndex(desc);
				switch (index) {
					case -1:
						reading = false;
						break;
					case 0:
						serverTime = (String) input.decodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, serverTime);
						mask |= 1;
						break;
					case 1:
						minAppVersion = input.decodeIntElement(desc, index);
						mask |= 2;
						break;
					case 2:
						versions = (Map) input.decodeSerializableElement(desc, index, (KSerializer) serializers[2].getValue(), versions);
						mask |= 4;
						break;
					case 3:
						tiles = (TilesConfig) input.decodeNullableSerializableElement(desc, index, TilesConfig.$serializer.INSTANCE, tiles);
						mask |= 8;
						break;
					case 4:
						cities = (List) input.decodeSerializableElement(desc, index, (KSerializer) serializers[4].getValue(), cities);
						mask |= 16;
						break;
					case 5:
						features = (Features) input.decodeSerializableElement(desc, index, Features.$serializer.INSTANCE, features);
						mask |= 32;
						break;
					case 6:
						taxiTariff = (TaxiTariff) input.decodeNullableSerializableElement(desc, index, TaxiTariff.$serializer.INSTANCE, taxiTariff);
						mask |= 64;
						break;
					case 7:
						taxiServices = (List) input.decodeSerializableElement(desc, index, (KSerializer) serializers[7].getValue(), taxiServices);
						mask |= 128;
						break;
					case 8:
						announcement = (JsonElement) input.decodeNullableSerializableElement(desc, index, JsonElementSerializer.INSTANCE, announcement);
						mask |= 256;
						break;
					case 9:
						links = (AppLinks) input.decodeNullableSerializableElement(desc, index, AppLinks.$serializer.INSTANCE, links);
						mask |= 512;
						break;
					case 10:
						hosts = (HostsDto) input.decodeNullableSerializableElement(desc, index, HostsDto.$serializer.INSTANCE, hosts);
						mask |= 1024;
						break;
					case 11:
						liveLocationMinIntervalS = (Double) input.decodeNullableSerializableElement(desc, index, DoubleSerializer.INSTANCE, liveLocationMinIntervalS);
						mask |= 2048;
						break;
					default:
						// Indices beyond the twelve descriptor elements are handed to
						// AssertionsKt.unknownIndex.
						AssertionsKt.unknownIndex(index);
						return null;
				}
			}
			
			// The structure is ended after the loop and before the object is built, so the decoder
			// finishes consuming it.
			input.endStructure(desc);
			return new AppConfig(mask, serverTime, minAppVersion, versions, tiles, cities, features, taxiTariff, taxiServices, announcement, links, hosts, liveLocationMinIntervalS);
		}
		
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}
		
		// Properties still holding their default are only written when the format asks for defaults
		public void serialize(Encoder encoder, AppConfig value) {
			SerialDescriptor desc = descriptor;
			SerialOutput output = SerialOutput.of(encoder.beginStructure(desc));
			LazyValue[] serializers = lazySerializers;
			// shouldEncodeElementDefault is asked again for each element with the same descriptor.
			// An element is written whenever it differs from the constructor default, so decoding
			// the output rebuilds an equal value.
			if (output.shouldEncodeElementDefault(desc) || value.serverTime != null) {
				output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.serverTime);
			}
			if (output.shouldEncodeElementDefault(desc) || value.minAppVersion != 0) {
				output.encodeIntElement(1, value.minAppVersion, desc);
			}
			// versions counts as default only when it equals EmptyMap.INSTANCE; any map equal to
			// it is skipped as well.
			if (output.shouldEncodeElementDefault(desc) || !StringUtils.equal(value.versions, EmptyMap.INSTANCE)) {
				output.encodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), value.versions);
			}
			if (output.shouldEncodeElementDefault(desc) || value.tiles != null) {
				output.encodeNullableSerializableElement(desc, 3, TilesConfig.$serializer.INSTANCE, value.tiles);
			}
			// The answer and the empty list are held in locals here and used for cities;
			// taxiServices later compares against the same emptyList.
			boolean encodeDefaults = output.shouldEncodeElementDefault(desc);
			EmptyList emptyList = EmptyList.INSTANCE;
			if (encodeDefaults || !StringUtils.equal(value.cities, emptyList)) {
				output.encodeSerializableElement(desc, 4, (KSerializer) serializers[4].getValue(), value.cities);
			}
			// A fresh Features() is built on each call to compare against, matching the default
			// the constructor supplies.
			if (output.shouldEncodeElementDefault(desc) || !StringUtils.equal(value.features, new Features())) {
				output.encodeSerializableElement(desc, 5, Features.$serializer.INSTANCE, value.features);
			}
			if (output.shouldEncodeElementDefault(desc) || value.taxiTariff != null) {
				output.encodeNullableSerializableElement(desc, 6, TaxiTariff.$serializer.INSTANCE, value.taxiTariff);
			}
			if (output.shouldEncodeElementDefault(desc) || !StringUtils.equal(value.taxiServices, emptyList)) {
				output.encodeSerializableElement(desc, 7, (KSerializer) serializers[7].getValue(), value.taxiServices);
			}
			if (output.shouldEncodeElementDefault(desc) || value.announcement != null) {
				output.encodeNullableSerializableElement(desc, 8, JsonElementSerializer.INSTANCE, value.announcement);
			}
			if (output.shouldEncodeElementDefault(desc) || value.links != null) {
				output.encodeNullableSerializableElement(desc, 9, AppLinks.$serializer.INSTANCE, value.links);
			}
			if (output.shouldEncodeElementDefault(desc) || value.hosts != null) {
				output.encodeNullableSerializableElement(desc, 10, HostsDto.$serializer.INSTANCE, value.hosts);
			}
			if (output.shouldEncodeElementDefault(desc) || value.liveLocationMinIntervalS != null) {
				output.encodeNullableSerializableElement(desc, 11, DoubleSerializer.INSTANCE, value.liveLocationMinIntervalS);
			}
			output.endStructure(desc);
		}
		
		/**
		 * AppConfig is not generic, so the shared CharUtils.EMPTY_SERIALIZERS array is returned.
		 */
		public KSerializer[] typeParametersSerializers() {
			return CharUtils.EMPTY_SERIALIZERS;
		}
		
		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (AppConfig) value);
		}
		
		static {
			$serializer serializer = new $serializer();
			INSTANCE = serializer;
			// Registers 12 elements in the index order used by the switch, the mask bits and
			// childSerializers. Every element is marked true (optional), so the constructor
			// requires no mask bit.
			GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("tm.takmyn.core.model.AppConfig", serializer, 12);
			generatedDescriptor.addElement("serverTime", true);
			generatedDescriptor.addElement("minAppVersion", true);
			generatedDescriptor.addElement("versions", true);
			generatedDescriptor.addElement("tiles", true);
			generatedDescriptor.addElement("cities", true);
			generatedDescriptor.addElement("features", true);
			generatedDescriptor.addElement("taxiTariff", true);
			generatedDescriptor.addElement("taxiServices", true);
			generatedDescriptor.addElement("announcement", true);
			generatedDescriptor.addElement("links", true);
			generatedDescriptor.addElement("hosts", true);
			// This wire name is snake_case while the Java field is liveLocationMinIntervalS;
			// deserialize maps it back through index 11.
			generatedDescriptor.addElement("live_location_min_interval_s", true);
			descriptor = generatedDescriptor;
		}
	}
}
