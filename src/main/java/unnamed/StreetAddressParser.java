/*
 * Splits a raw street address into tokens and gives each token a type where one is known: a street
 * kind, "area", or none. The static initializer builds two lookup tables before any call: exact
 * words, and normalized forms of at least five characters. parse normalizes the text and may
 * collapse separators, then types the tokens through resolveTypes and lookupType. The untyped
 * token indices form the name phrase. A two-word pair or a single word may be picked as
 * finalPhrase and moved to the end of that phrase. The result is a ParsedAddress holding the
 * normalized text, the phrase, the address type and the specific street type.
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class StreetAddressParser {
	/**
	 * Maps each of the seven street type names to its spelling variants, in insertion order; the
	 * static block fills it and indexes every variant.
	 */
	public static final LinkedHashMap STREET_TYPES;
	/**
	 * Each word here is indexed with the type "area", after all street words.
	 */
	public static final List AREA_WORDS = CollectionUtils.listOf(new String[]{"", "", "mikrorayon", "mikroraion", "mikrarayon", "mikrorayona", "mikrorayone", "etrap", "etraby", "etrapcha", "etrapchasy", "zhilmasiv", "zhilmasive", "", "", "yashaysh", "toplumy", "kvartal", "kvartala", "", "rayon", "raion", "district"});
	/**
	 * Two-word phrases keyed as "first second" with one space; resolveTypes gives both words the
	 * mapped type and skips past them.
	 */
	public static final Map AREA_ABBREVIATIONS = Collections2.mapOf(new KeyValuePair[]{new KeyValuePair("", "avenue"), new KeyValuePair("", "avenue"), new KeyValuePair("", "lane"), new KeyValuePair("", "boulevard"), new KeyValuePair("kichi etrap", "area"), new KeyValuePair("kichi etrapcha", "area"), new KeyValuePair("", "area"), new KeyValuePair("", "area"), new KeyValuePair("", "area"), new KeyValuePair("zhiloy masiv", "area"), new KeyValuePair("zhiloy kompleks", "area"), new KeyValuePair("zhiloy rayon", "area")});
	/**
	 * These tokens get the empty-string type only when the token right before them starts with a
	 * digit.
	 */
	public static final Set NUMBER_FOLLOWER_TOKENS = ArrayStats.toSet(new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
	/**
	 * Exact word to type, holding every variant from STREET_TYPES and AREA_WORDS.
	 */
	public static final SavedStateProvider streetIndex;
	/**
	 * Normalized word of at least five characters to type; lookupType falls back to it when the
	 * exact lookup misses.
	 */
	public static final SavedStateProvider areaIndex;
	public static final GeoParser DIGIT_START_PATTERN = new GeoParser("^[0-9]");
	public static final GeoParser WORD_PATTERN = new GeoParser("");
	public static final GeoParser TOKEN_PATTERN = new GeoParser("");
	public static final GeoParser SEPARATOR_PATTERN = new GeoParser("");
	public static final GeoParser TRAILING_PAIR_PATTERN = new GeoParser("", 0);
	public static final GeoParser LEADING_PAIR_PATTERN = new GeoParser("", 0);
	/**
	 * True when "parahat" or "mir" appears as a whole space-separated word anywhere in the text.
	 */
	public static final GeoParser SETTLEMENT_PATTERN = new GeoParser("(?:^| )(?:parahat|mir)(?: |$)");
	/**
	 * Matches a token of exactly four digits, such as "1234".
	 */
	public static final GeoParser FOUR_DIGIT_PATTERN = new GeoParser("^[0-9]{4}$");
	/**
	 * A token matching one of these month, date or line words vetoes the pair and single-word
	 * choices below when it is the next unresolved token.
	 */
	public static final GeoParser KEYWORD_PATTERN = new GeoParser("^(yl|let|god|goda|godovshiny|marta|maya|oktyabrya|noyabrya|yanvarya|fevralya|aprelya|iyunya|iyulya|avgusta|sentyabrya|dekabrya|liniya|torgovaya|gechelgesi|mart|may|iyun|iyul|avgust|sentyabr|oktyabr|noyabr|dekabr|yanvar|fevral|aprel)$");
	public static final GeoParser SETTLEMENT_NAME_PATTERN = new GeoParser("^(parahat|mir)$");

	public static ParsedAddress parse(String rawAddress) {
		// A null address is treated as empty; NFC makes composed and decomposed forms of the same
		// letters compare equal in the lookups.
		String text = Normalizer.normalize(rawAddress == null ? "" : rawAddress, Normalizer.Form.NFC);
		String collapsed = SEPARATOR_PATTERN.replace(text, " ");
		// When the separator pattern changes nothing, the collapsed trial is skipped and the
		// original text is used.
		if (!collapsed.equals(text)) {
			List parts = Strings.split(NameNormalizer.normalize(collapsed), new char[]{' '});
			ArrayList words = new ArrayList<>();
			for (Object part : parts) {
				// Empty pieces from repeated spaces are dropped, so they get no type slot.
				if (((String)part).length() > 0) {
					words.add(part);
				}
			}

			// Maps each word captured by TOKEN_PATTERN group 1 to a type; a later match for the
			// same word overwrites an earlier one.
			HashMap typeByWord = new HashMap<>();
			// Locale.ROOT keeps lowercasing free of locale-specific rules, such as the Turkish
			// dotless i.
			String lower = collapsed.toLowerCase(Locale.ROOT);
			SequenceIterator matches = new SequenceIterator(GeoParser.findAll(TOKEN_PATTERN, lower));
			while (matches.hasNext()) {
				GeoMatch m = (GeoMatch)matches.next();
				String word = NameNormalizer.normalize((String)((GeoMatchGroups)m.groups()).get(1));
				typeByWord.put(word, StringUtils.equal(word, "") ? "street" : "avenue");
			}

			String[] types = resolveTypes(words, typeByWord);
			// The collapsed text is kept only when some word still has no type
			IndexIterator wordIterator = (IndexIterator)CloseUtils.until(0, words.size()).iterator();
			while (wordIterator.hasMore) {
				if (types[wordIterator.nextInt()] == null) {
					text = collapsed;
					break;
				}
			}
		}

		// From here on, text is either the original or the collapsed form, so the tokens and
		// typeByWord are rebuilt from it.
		String tokensText = NameNormalizer.normalize(text);
		List tokens;
		// An empty normalized text gives no tokens, so every index loop below does nothing and the
		// phrase is empty.
		if (tokensText.length() == 0) {
			tokens = EmptyItems.INSTANCE;
		} else {
			tokens = Strings.split(tokensText, new char[]{' '});
		}

		HashMap typeByWord = new HashMap<>();
		String lower = text.toLowerCase(Locale.ROOT);
		SequenceIterator matches = new SequenceIterator(GeoParser.findAll(TOKEN_PATTERN, lower));
		while (matches.hasNext()) {
			GeoMatch m = (GeoMatch)matches.next();
			String word = NameNormalizer.normalize((String)((GeoMatchGroups)m.groups()).get(1));
			typeByWord.put(word, StringUtils.equal(word, "") ? "street" : "avenue");
		}

		// types runs parallel to tokens, and a null entry means the token is untyped.
		String[] types = resolveTypes(tokens, typeByWord);
		ArrayList untyped = new ArrayList<>();
		// unresolved starts as the same list as untyped and is later replaced, not changed in
		// place, when indices are reordered; for example, if only token 0 is typed, it is [1, 2,
		// ...].
		List unresolved = untyped;
		IndexIterator indexIterator = (IndexIterator)CloseUtils.until(0, tokens.size()).iterator();
		while (indexIterator.hasMore) {
			Object index = indexIterator.next();
			if (types[((Number)index).intValue()] == null) {
				untyped.add(index);
			}
		}

		// Picks the first type that is not null, "area" or the empty marker; for example, types
		// [null, "area", "avenue"] give "avenue".
		String containerType = null;
		for (String type : types) {
			if (type != null && !type.equals("area") && !type.equals("")) {
				containerType = type;
				break;
			}
		}

		// Any specific street kind collapses to "street" here, while containerType keeps the
		// specific kind; without one, "area" is used if any token has it.
		String detectedType = containerType != null ? "street" : ArrayStats.contains(types, "area") ? "area" : null;
		String addressType;
		String majorStreetType;
		// When every token is typed, all indices form the phrase and no address type is reported;
		// for example, the lone token "prospekt" gives unresolved [0] with both types null.
		if (untyped.isEmpty()) {
			unresolved = ListUtils.toList(CollectionUtils.indices(tokens));
			addressType = null;
			majorStreetType = null;
		} else {
			addressType = detectedType;
			majorStreetType = containerType;
		}

		// && binds tighter than ||, so this is true for an "area" address, or for an address with
		// no type whose text contains "parahat" or "mir".
		boolean isAreaPhrase = StringUtils.equal(addressType, "area") || !StringUtils.equal(addressType, "street") && SETTLEMENT_PATTERN.containsMatch(tokensText);
		GeoMatch trailingMatch = GeoParser.findFirst(TRAILING_PAIR_PATTERN, text);
		GeoMatch leadingMatch;
		// The leading pattern is tried only when the trailing one finds nothing, so at most one of
		// the two matches is non-null.
		if (trailingMatch == null) {
			leadingMatch = GeoParser.findFirst(LEADING_PAIR_PATTERN, text);
		} else {
			leadingMatch = null;
		}

		String finalPhrase;
		// A pair is considered only when at least three tokens are unresolved, so some other name
		// word stays in front of or behind it.
		if (unresolved.size() >= 3) {
			if (trailingMatch != null) {
				String first = NameNormalizer.normalize((String)((GeoMatchGroups)trailingMatch.groups()).get(1));
				String second = NameNormalizer.normalize((String)((GeoMatchGroups)trailingMatch.groups()).get(2));
				// These are the last two unresolved indices, which must turn out to be the final
				// two tokens.
				int firstIndex = ((Number)unresolved.get(unresolved.size() - 2)).intValue();
				int lastIndex = ((Number)ListUtils.last(unresolved)).intValue();

				boolean hasUntypedBeforeMatch = false;
				IndexIterator untypedIterator = (IndexIterator)CloseUtils.until(0, firstIndex).iterator();
				while (untypedIterator.hasMore) {
					if (types[untypedIterator.nextInt()] == null) {
						hasUntypedBeforeMatch = true;
						break;
					}
				}

				// In an area phrase, a prefix without numbers made only of settlement names blocks the pair
				boolean onlySettlementBeforeMatch = false;
				// First, any prefix token that starts with a digit clears the flag; then every
				// untyped prefix token must be "parahat" or "mir", while typed tokens are allowed.
				if (isAreaPhrase) {
					onlySettlementBeforeMatch = true;
					IndexIterator digitIterator = (IndexIterator)CloseUtils.until(0, firstIndex).iterator();
					while (digitIterator.hasMore) {
						if (DIGIT_START_PATTERN.containsMatch((CharSequence)tokens.get(digitIterator.nextInt()))) {
							onlySettlementBeforeMatch = false;
							break;
						}
					}

					if (onlySettlementBeforeMatch) {
						IndexIterator nameIterator = (IndexIterator)CloseUtils.until(0, firstIndex).iterator();
						while (nameIterator.hasMore) {
							int index = nameIterator.nextInt();
							if (types[index] == null && !SETTLEMENT_NAME_PATTERN.matches((CharSequence)tokens.get(index))) {
								onlySettlementBeforeMatch = false;
								break;
							}
						}
					}
				}

				// Accepted only when an untyped token comes before the pair and the prefix does
				// not block it. Both indices must also be adjacent and the last two tokens, equal
				// to the normalized groups, and both must match WORD_PATTERN; for example, with
				// five tokens and unresolved [1, 3, 4], firstIndex 3 and lastIndex 4 pass the
				// position checks.
				if (hasUntypedBeforeMatch && !onlySettlementBeforeMatch && lastIndex == tokens.size() - 1 && firstIndex == lastIndex - 1 && StringUtils.equal(tokens.get(firstIndex), first) && StringUtils.equal(tokens.get(lastIndex), second) && WORD_PATTERN.matches(first) && WORD_PATTERN.matches(second)) {
					finalPhrase = MessageBuilder.concat(first, " ", second);
				} else {
					finalPhrase = null;
				}
			} else if (leadingMatch != null && !isAreaPhrase) {
				String first = NameNormalizer.normalize((String)((GeoMatchGroups)leadingMatch.groups()).get(1));
				String second = NameNormalizer.normalize((String)((GeoMatchGroups)leadingMatch.groups()).get(2));
				int firstIndex = ((Number)unresolved.get(0)).intValue();
				int secondIndex = ((Number)unresolved.get(1)).intValue();
				// The pair must be tokens 0 and 1, followed by untyped token 2. Its first word
				// must be shorter than four characters, and the third unresolved token must not be
				// a keyword.
				if (firstIndex == 0 && secondIndex == 1 && ArrayStats.getOrNull(2, types) == null && first.length() < 4 && StringUtils.equal(tokens.get(firstIndex), first) && StringUtils.equal(tokens.get(secondIndex), second) && !KEYWORD_PATTERN.matches((CharSequence)tokens.get(((Number)unresolved.get(2)).intValue())) && WORD_PATTERN.matches(first) && WORD_PATTERN.matches(second)) {
					// The phrase keeps the pair's order; for example, unresolved [0, 1, 2, 4] is
					// then reordered to [2, 4, 0, 1].
					finalPhrase = MessageBuilder.concat(first, " ", second);
					// Move the leading pair to the end of the phrase
					unresolved = ListUtils.plusAll(ListUtils.drop(unresolved, 2), CollectionUtils.listOf(new Integer[]{firstIndex, secondIndex}));
				} else {
					finalPhrase = null;
				}
			} else {
				finalPhrase = null;
			}
		} else {
			finalPhrase = null;
		}

		boolean isTrailingPairOnly;
		// True when exactly two tokens are unresolved and they are the trailing pair, which stops
		// the single-word fallback below.
		if (unresolved.size() == 2 && trailingMatch != null) {
			isTrailingPairOnly = StringUtils.equal(tokens.get(((Number)unresolved.get(0)).intValue()), NameNormalizer.normalize((String)((GeoMatchGroups)trailingMatch.groups()).get(1))) && StringUtils.equal(tokens.get(((Number)unresolved.get(1)).intValue()), NameNormalizer.normalize((String)((GeoMatchGroups)trailingMatch.groups()).get(2)));
		} else {
			isTrailingPairOnly = false;
		}

		// Fallback when no pair was chosen: a single name word is picked and moved to the end of
		// the phrase.
		if (finalPhrase == null && unresolved.size() >= 2 && !isTrailingPairOnly) {
			int lastIndex = ((Number)ListUtils.last(unresolved)).intValue();
			int firstIndex = ((Number)ListUtils.first(unresolved)).intValue();
			Integer nameIndex = null;
			// The last token is preferred when it is unresolved and matches WORD_PATTERN.
			if (lastIndex == tokens.size() - 1 && WORD_PATTERN.matches((CharSequence)tokens.get(lastIndex))) {
				nameIndex = lastIndex;
			} else if (firstIndex == 0 && WORD_PATTERN.matches((CharSequence)tokens.get(firstIndex)) && types[1] == null && !isAreaPhrase && leadingMatch == null
					&& !(StringUtils.equal(addressType, "street") && FOUR_DIGIT_PATTERN.matches((CharSequence)tokens.get(firstIndex)))
					&& !KEYWORD_PATTERN.matches((CharSequence)tokens.get(((Number)unresolved.get(1)).intValue()))) {
				// Otherwise the first token is used only when token 1 is untyped and there is no
				// area phrase and no leading match. A four-digit first token in a street address
				// is also excluded, as is a following keyword.
				nameIndex = firstIndex;
			}

			if (nameIndex != null) {
				finalPhrase = (String)tokens.get(nameIndex);
				ArrayList others = new ArrayList<>();
				for (Object index : unresolved) {
					if (((Number)index).intValue() != nameIndex.intValue()) {
						others.add(index);
					}
				}

				// The chosen index is removed and appended; for example, [0, 2, 3] with nameIndex
				// 0 becomes [2, 3, 0].
				unresolved = ListUtils.plus(others, nameIndex);
			}
		}

		// Joins the tokens at the unresolved indices, in their current order, with single spaces.
		String addressPhrase = ListUtils.join(unresolved, " ", null, null, new IndexedTokenMapper(tokens, (byte) 2), 30);
		// When every token is typed, both addressType and majorStreetType are null here, while
		// finalPhrase may still come from the fallback.
		return new ParsedAddress(tokensText, addressPhrase, WordNormalizer.normalizeSpaces(addressPhrase), addressType, majorStreetType, finalPhrase);
	}

	/**
	 * For each position, the order is: a two-word phrase from AREA_ABBREVIATIONS, then lookupType,
	 * then typeByWord, then the number-follower rule. For example, ["zhiloy", "masiv", "5"] gives
	 * "area" to both words via the key "zhiloy masiv" and jumps to index 2.
	 */
	public static String[] resolveTypes(List words, Map typeByWord) {
		String[] types = new String[words.size()];
		int i = 0;
		while (i < words.size()) {
			int next = i + 1;
			if (next < words.size()) {
				// The key is built with a single space to match the form of AREA_ABBREVIATIONS
				// keys.
				String key = words.get(i) + " " + words.get(next);
				String phraseType = (String)AREA_ABBREVIATIONS.get(key);
				if (phraseType != null) {
					types[i] = phraseType;
					types[next] = phraseType;
					i += 2;
					continue;
				}
			}

			String word = (String)words.get(i);
			String type = lookupType(word);
			if (type == null) {
				// Words found by the pattern scan are used only when both indexes miss.
				type = (String)typeByWord.get(word);
			}

			if (type != null) {
				types[i] = type;
			} else if (i > 0 && NUMBER_FOLLOWER_TOKENS.contains(word)) {
				CharSequence previous = (CharSequence)words.get(i - 1);
				if (DIGIT_START_PATTERN.containsMatch(previous)) {
					types[i] = "";
				}
			}

			i = next;
		}

		return types;
	}

	/**
	 * The exact index wins. Only words of five or more characters fall back to their normalized
	 * form, so a four-character unknown word returns null without a second lookup; for example,
	 * "per" maps exactly to "lane".
	 */
	public static String lookupType(String word) {
		String type = (String)streetIndex.get(word);
		if (type == null) {
			if (word.length() >= 5) {
				return (String)areaIndex.get(WordNormalizer.normalizeWord(word));
			}
			return null;
		}
		return type;
	}

	static {
		KeyValuePair[] streetTypes = new KeyValuePair[7];
		streetTypes[0] = new KeyValuePair("street", CollectionUtils.listOf(new String[]{"", "ulitsa", "ulitsy", "ulitse", "ulitsu", "ulitsey", "ulicha", "ulitza", "ulitcha", "street", "str", "strit", "stret", "", "koche", "kochesi", "kochasi", "kochesy"}));
		streetTypes[1] = new KeyValuePair("avenue", CollectionUtils.listOf(new String[]{"shayoly", "shayol", "shayoli", "sayoly", "sayol", "prospekt", "prospekta", "prosp", "prospecht", "", "avenue", "", ""}));
		streetTypes[2] = new KeyValuePair("boulevard", CollectionUtils.listOf(new String[]{"bulvar", "bulvary", "bulvara", "", "boulevard", ""}));
		streetTypes[3] = new KeyValuePair("lane", CollectionUtils.listOf(new String[]{"pereulok", "pereulka", "per", "lane", "gechelge", "gechelgesi", "", "", "tupik"}));
		streetTypes[4] = new KeyValuePair("highway", CollectionUtils.listOf(new String[]{"shose", "shosesi", "highvay", "magistral", "magistraly", "road"}));
		streetTypes[5] = new KeyValuePair("square", CollectionUtils.listOf(new String[]{"ploshad", "ploshadi", "", "meydany", "meydan", "square"}));
		streetTypes[6] = new KeyValuePair("embankment", CollectionUtils.listOf(new String[]{"naberezhnaya", "", "aleya"}));
		// Sized for seven entries; the LinkedHashMap keeps the declared order for the indexing
		// pass below.
		LinkedHashMap typesMap = new LinkedHashMap<>(Collections2.mapCapacity(7));
		Collections2.putAll(typesMap, streetTypes);
		STREET_TYPES = typesMap;

		// Every known word points to its street type; area words point to "area"
		SavedStateProvider index = new SavedStateProvider();
		for (Map.Entry entry : (Set<Map.Entry>)STREET_TYPES.entrySet()) {
			String key = (String)entry.getKey();
			for (String word : (List<String>)entry.getValue()) {
				index.put(word, key);
			}
		}
		// Area words are added after all street words.
		for (String word : (List<String>)AREA_WORDS) {
			index.put(word, "area");
		}
		streetIndex = index.build();

		// Normalized forms of at least five characters; the first entry wins
		SavedStateProvider normalizedIndex = new SavedStateProvider();
		for (Object item : streetIndex.entrySet()) {
			Map.Entry entry = (Map.Entry)item;
			String key = (String)entry.getKey();
			String value = (String)entry.getValue();
			String normalizedKey = WordNormalizer.normalizeWord(key);
			// Short normalized keys are skipped, as lookupType also requires five characters on
			// the raw word, and containsKey keeps the first value found for a key.
			if (normalizedKey.length() >= 5 && !normalizedIndex.containsKey(normalizedKey)) {
				normalizedIndex.put(normalizedKey, value);
			}
		}
		areaIndex = normalizedIndex.build();
	}
}
