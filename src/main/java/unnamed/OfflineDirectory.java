/*
 * Answers directory queries (full-text search, org, place and stop lookups, rubric lists, nearby
 * items and autocomplete) from the directory packs held by the PackRegistry2 source. Every entry
 * point except hasData hands a loader object to runInDb, which runs it on the IO dispatcher and
 * delivers the result through the caller's Continuation. The static methods below do the querying
 * and ranking: searchOrgs picks between a rubric listing, rubric-restricted text matching, a
 * nearby listing and free-text search; searchItems runs the FTS and phonetic queries pack by pack
 * and scores each candidate; toResultItems and toOrgShort turn ranked rows into result objects.
 * Each pack's rubric index is cached on its DirectoryDatabase by builderOf, and the spelling
 * vocabulary is cached in vocabularyCache under a key built from the pack list.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tm.takmyn.core.model.AddressExtra;
import tm.takmyn.core.model.Entrance;
import tm.takmyn.core.model.GeoItem;
import tm.takmyn.core.model.Hours;
import tm.takmyn.core.model.OpenStatus;
import tm.takmyn.core.model.OrgShort;
import tm.takmyn.core.model.Phone;
import tm.takmyn.core.model.RubricRef;
import tm.takmyn.core.model.SearchQueryInfo;
import tm.takmyn.core.model.SearchResponse;
import kotlin.coroutines.Continuation;

/**
 * Offline directory search and lookups over the installed SQLite packs.
 */
public final class OfflineDirectory implements Repository2 {

    public static final PlaceJsonParser Companion = new PlaceJsonParser();
    public static final HashMap charMap;
    public static final HashMap reverseCharMap;
    /**
     * Holds the last cache key and PrefixIndex built by buildVocabulary, read back through its f
     * and g fields. Only one key is kept, so alternating between two pack lists rebuilds the index
     * on every switch. The field is volatile so that an index written on one IO thread is seen by
     * later readers on other threads; nothing locks the build itself.
     */
    public volatile pd3 vocabularyCache;
    /**
     * Registry of installed packs; hasData reads its directoryPacks list, and the loaders passed
     * to runInDb receive this instance and can reach the registry through it.
     */
    public final PackRegistry2 source;

    static {
        HashMap map = new HashMap<>(68);
        HashMap reverse = new HashMap<>(68);
        // The letter table's literals were lost to the string hiding: the maps stay empty instead of failing the class load.
        for (int i = 0; i < 68 && i < "".length(); i++) {
            map.put("".charAt(i),
                    ""
                    .charAt(i));
            if (!reverse.containsKey(""
                    .charAt(i))) {
                reverse.put(""
                        .charAt(i), "".charAt(i));
            }
        }
        charMap = map;
        reverseCharMap = reverse;
    }

    public OfflineDirectory(PackRegistry2 source) {
        this.source = source;
    }

    /**
     * Wraps block and defaultVal in a BackgroundTaskCoroutine and starts it on DispatcherIo.io, so
     * every SQLite read done by a loader leaves the caller's thread. As with any Kotlin suspend
     * function called from Java, the returned Object is either the finished value or the coroutine
     * suspension marker, and the real value arrives through completion. Single-item lookups pass
     * null as defaultVal; the list-returning calls pass d01.f.
     */
    public final Object runInDb(Object defaultVal, kotlin.jvm.functions.Function1 block, Continuation completion) {
        return CoroutineLauncher.runWith(DispatcherIo.io, new BackgroundTaskCoroutine(this, block, defaultVal, null, (byte) 16), completion);
    }

    @Override
    public final boolean hasData() {
        return !this.source.directoryPacks.isEmpty();
    }

    @Override
    public final Object search(SearchParams2 params, Language lang, Continuation completion) {
        return runInDb(null, new SearchLoader(lang, this, params, (byte) 4), completion);
    }

    @Override
    public final Object getOrg(long id, Language lang, Continuation completion) {
        return runInDb(null, new DirectoryLoader(lang, this, id), completion);
    }

    @Override
    public final Object getPlace(long id, Language lang, Continuation continuation) {
        return runInDb(null, new DirectoryLoader(this, id, lang), continuation);
    }

    @Override
    public final Object getRubrics(Language lang, Continuation completion) {
        GroupsLoader loader = new GroupsLoader(this, lang);
        return runInDb(d01.f, loader, completion);
    }

    @Override
    public final Object getItemDetails(long id, String kind, String lang, Language uiLang, Continuation continuation) {
        return runInDb(null, new PageLoader(uiLang, lang, this, id, kind), continuation);
    }

    @Override
    public final Object getStop(long id, Language lang, Continuation completion) {
        return runInDb(null, new DirectoryLoader(id, lang, this), completion);
    }

    @Override
    public final Object getNearby(double lat, double lon, Language lang, Continuation continuation) {
        return runInDb(null, new GeoLocator(lang, lat, lon, this), continuation);
    }

    @Override
    public final Object autocomplete(String query, Language lang, Double lat, Double lon, int limit, String city, Continuation completion) {
        // The loader receives the raw query, the optional position (lat and lon may each be null),
        // the city and the result limit.
        AutocompleteLoader loader = new AutocompleteLoader(lang, lat, lon, city, query, this, limit);
        return runInDb(d01.f, loader, completion);
    }

    @Override
    public final Object getNearbyItems(BoundingBox2 bounds, Language lang, Continuation completion) {
        NearbyItemsLoader loader = new NearbyItemsLoader(lang, bounds, this);
        return runInDb(d01.f, loader, completion);
    }

    /**
     * Builds one search response by choosing among four paths: a rubric given in params (listing
     * all of its orgs, or text matches inside it), an empty query (orgs near the centre), a query
     * whose words name a rubric, and otherwise free-text ranking by searchItems. The rubric paths
     * return early through buildResponse; a rubric detected from the text only wins when it yields
     * results, and otherwise the code falls through to the free-text path. Paging is applied last
     * with drop(offset) and take(limit), and the total count is the size of the list before
     * paging.
     */
    public final SearchResponse searchOrgs(List dbs, SearchParams2 params, String query, Language lang, ExtendedContext clock) {
        GeoPoint center;
        RouteController builder = mergedBuilder(dbs);
        String rubric = params.rubricId;
        Double lat = params.lat;
        Double lon = params.lon;
        Set filters = params.filters;
        int limit = params.limit;
        int offset = params.offset;
        SortOrder sort = params.sort;

        // The centre comes from the explicit coordinates only when both are present, then from the
        // centre of params.bounds, then from the coordinates known for params.city, and otherwise
        // stays null. For example, lat 38.0 with lon null skips the first branch and uses the
        // bounds centre when bounds are given.
        if (lat != null && lon != null) {
            center = new GeoPoint(lat, lon);
        } else {
            BoundingBox2 bounds = params.bounds;
            if (bounds != null) {
                center = bounds.center();
            } else {
                pd3 p = AppHelpers.getCityCoordinates(params.city);
                center = p != null ? new GeoPoint(((Number) p.f).doubleValue(), ((Number) p.g).doubleValue()) : null;
            }
        }

        // The parsed form supplies the normalized text that decides the branches below; a query
        // made only of characters the parser drops gives an empty text even though the raw query
        // is not blank.
        ParsedAddress parsed = StreetAddressParser.parse(query);
        String normalized = parsed.text;
        RubricRow rubricRow = findRubric(builder, rubric);
        // A rubric id or slug that names no known rubric gives a response carrying only the query
        // info, with no items, instead of silently ignoring the rubric filter.
        if (rubric != null && !StringUtils.isBlank(rubric) && rubricRow == null) {
            return new SearchResponse(new SearchQueryInfo(query, normalized, null, 60));
        }

        // With a known rubric, an empty text lists every active org under the rubric and its
        // descendants, while a non-empty text ranks text matches limited to that rubric tree.
        if (rubricRow != null) {
            if (normalized.length() == 0) {
                return buildResponse(this, params, query, normalized, lang, clock, center, rubricRow,
                        rubricOrgs(builder, dbs, this, params, clock, lang, center, rubricRow));
            }
            return buildResponse(this, params, query, normalized, lang, clock, center, rubricRow,
                    matchingOrgs(this, dbs, lang, center, params, builder, clock, rubricRow, parsed));
        }

        // Here there is no rubric and no usable text. A non-blank raw query that normalized to
        // nothing returns an empty result rather than a nearby listing, so only a truly blank
        // query lists nearby orgs, around GeoPoint.DEFAULT when no centre could be resolved.
        if (normalized.length() == 0) {
            if (!StringUtils.isBlank(query)) {
                return new SearchResponse(new SearchQueryInfo(query, normalized, null, 60));
            }
            GeoPoint nearbyCenter;
            if (center == null) {
                nearbyCenter = GeoPoint.DEFAULT;
            } else {
                nearbyCenter = center;
            }
            // The total reported below is sorted.size(), the count before paging, so a client can
            // compute later pages; the item list holds at most limit entries starting at offset.
            List sorted = sortItems(nearbyOrgs(dbs, nearbyCenter, params.bounds, params.filters, clock, lang), sort);
            Iterable page = ListUtils.take(ListUtils.drop(sorted, offset), limit);
            ArrayList items = new ArrayList(CollectionUtils.capacity(page, 10));
            for (OrgCandidate scored : (Iterable<OrgCandidate>) page) {
                items.add(toOrgShort(scored.row, lang, clock, builderOf(scored.db), center, scored.db));
            }
            return new SearchResponse(new SearchQueryInfo(query, normalized, null, 60), sorted.size(), items, boundsOf(items));
        }

        // The query words are tested against rubric names; see matchRubricFromQuery for how exact,
        // partial and prefix matches are told apart.
        RubricMatch rubricMatch = matchRubricFromQuery(builder, parsed);
        if (rubricMatch != null) {
            RubricRow matchedRow = rubricMatch.row;
            // Prefix-only (fallback) matches are not used for search results here; they only feed
            // autocomplete.
            if (!rubricMatch.fallback) {
                if (rubricMatch.exact) {
                    ArrayList results = rubricOrgs(builder, dbs, this, params, clock, lang, center, matchedRow);
                    // An exact rubric hit (no words left over) wins when it has results or when
                    // offset is above zero; the offset check keeps a page past the end of the
                    // rubric listing from switching to free-text results that would not line up
                    // with the earlier pages.
                    if (!results.isEmpty() || offset > 0) {
                        return buildResponse(this, params, query, normalized, lang, clock, center, matchedRow, results);
                    }
                } else {
                    // A partial hit reparses the leftover words, so a query such as "<rubric name>
                    // <street>" matches the street words only among orgs of that rubric; an empty
                    // outcome falls through to free-text search.
                    List results = matchingOrgs(this, dbs, lang, center, params, builder, clock, matchedRow,
                            StreetAddressParser.parse(rubricMatch.rest));
                    if (!results.isEmpty()) {
                        return buildResponse(this, params, query, normalized, lang, clock, center, matchedRow, results);
                    }
                }
            }
        }

        // Filters, or a rating sort, can only be judged on org rows, so in either case every
        // non-org candidate (streets, stops, buildings and the rest) is dropped, even when the
        // filter set is empty.
        boolean isPlaceLookup = !((Collection) filters).isEmpty() || sort == SortOrder.RATING;
        ArrayList initialRanked = searchItems(dbs, parsed, lang, center, params.bounds, params.city, params.filterByBounds);
        List filteredRanked = initialRanked;

        if (isPlaceLookup) {
            // Keep only org candidates whose records pass the filters
            Set matchingKeys = new HashSet();
            ArrayList initialOrgs = new ArrayList();
            for (Object obj : initialRanked) {
                if (((GeoCandidate) obj).kind.equals("org")) {
                    initialOrgs.add(obj);
                }
            }
            // Candidates are grouped by pack so each pack needs one loadOrgsById query instead of
            // one query per org; the LinkedHashMap keeps packs in first-seen order.
            LinkedHashMap orgsByDb = new LinkedHashMap();
            for (Object obj : initialOrgs) {
                DirectoryDatabase database = ((GeoCandidate) obj).db;
                Object orgList = orgsByDb.get(database);
                if (orgList == null) {
                    orgList = new ArrayList();
                    orgsByDb.put(database, orgList);
                }
                ((List) orgList).add(obj);
            }
            for (Iterator it = orgsByDb.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                DirectoryDatabase database = (DirectoryDatabase) entry.getKey();
                List orgCandidates = (List) entry.getValue();
                ArrayList ids = new ArrayList(CollectionUtils.capacity(orgCandidates, 10));
                for (Object obj : orgCandidates) {
                    ids.add(Long.valueOf(((GeoCandidate) obj).id));
                }
                Collection records = (Collection) loadOrgsById(database, ids).values();
                ArrayList filtered = new ArrayList();
                Iterator recIter = records.iterator();
                while (recIter.hasNext()) {
                    Object o = recIter.next();
                    OrgRow rec = (OrgRow) o;
                    if (matchesFilters(rec, filters, clock, lang)) {
                        filtered.add(o);
                    }
                }
                for (Object obj : filtered) {
                    OrgRow rec = (OrgRow) obj;
                    // Keys join the pack name and the org id, because the same numeric id may
                    // exist in two packs; matching on the id alone would let a pass in one pack
                    // admit an org from another.
                    matchingKeys.add(database.name + ":" + rec.id);
                }
            }
            // The filtered list is rebuilt from initialRanked rather than from the loaded rows, so
            // the relevance order computed by searchItems survives the filtering.
            ArrayList matching = new ArrayList();
            for (Object obj : initialRanked) {
                GeoCandidate c = (GeoCandidate) obj;
                if (c.kind.equals("org")) {
                    String key = c.db.name + ":" + c.id;
                    if (matchingKeys.contains(key)) {
                        matching.add(obj);
                    }
                }
            }
            filteredRanked = matching;
        }

        // Ordinal 0 keeps the searchItems order. Ordinal 1 sorts by distance only when a centre is
        // known; without one the relevance order stays. Ordinal 2 sorts by rating read from the
        // org rows, and any other ordinal ends in Assertions.unreachable.
        int ordinal = sort.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                if (center != null) {
                    // The DistanceSorter is given the resolved centre and a KeySelector, the same
                    // selector type that sortItems uses for its distance ordering.
                    DistanceSorter distSorter = new DistanceSorter(new KeySelector((byte) 1), center, (byte) 0);
                    filteredRanked = ListUtils.sortedWith(filteredRanked, distSorter);
                }
            } else if (ordinal == 2) {
                // Ratings are not carried on the candidates, so each pack's orgs are loaded again
                // and their ratings stored under "pack:id" keys; an org with a null rating is
                // stored as 0.0.
                HashMap ratingMap = new HashMap();
                LinkedHashMap ratingOrgsByDb = new LinkedHashMap();
                for (Object obj : filteredRanked) {
                    DirectoryDatabase database = ((GeoCandidate) obj).db;
                    Object orgList = ratingOrgsByDb.get(database);
                    if (orgList == null) {
                        orgList = new ArrayList();
                        ratingOrgsByDb.put(database, orgList);
                    }
                    ((List) orgList).add(obj);
                }
                for (Iterator it = ratingOrgsByDb.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry entry = (Map.Entry) it.next();
                    DirectoryDatabase database = (DirectoryDatabase) entry.getKey();
                    List orgCandidates = (List) entry.getValue();
                    ArrayList ids = new ArrayList(CollectionUtils.capacity(orgCandidates, 10));
                    Iterator idIter = orgCandidates.iterator();
                    while (idIter.hasNext()) {
                        GeoCandidate c = (GeoCandidate) idIter.next();
                        ids.add(Long.valueOf(c.id));
                    }
                    Collection records = (Collection) loadOrgsById(database, ids).values();
                    Iterator recIter = records.iterator();
                    while (recIter.hasNext()) {
                        OrgRow r = (OrgRow) recIter.next();
                        String key = database.name + ":" + r.id;
                        Double rating = r.rating;
                        ratingMap.put(key, Double.valueOf(rating != null ? rating.doubleValue() : 0.0));
                    }
                }
                // The rating map is wrapped in two ModeComparator layers whose exact ordering is
                // defined by that class; the result replaces filteredRanked before paging.
                ModeComparator ratingSorter = new ModeComparator(new ModeComparator(ratingMap, (byte) 8), (byte) 9);
                filteredRanked = ListUtils.sortedWith(filteredRanked, ratingSorter);
            } else {
                // The null after Assertions.unreachable only satisfies the compiler; the branch is
                // not meant to return normally.
                Assertions.unreachable();
                return null;
            }
        }

        // Only the requested page is resolved into result items, so the org rows and the extra
        // per-kind queries in toResultItems run for at most limit candidates.
        ArrayList items = toResultItems(dbs, ListUtils.take(ListUtils.drop(filteredRanked, offset), limit), lang, clock, center);
        return new SearchResponse(new SearchQueryInfo(query, normalized, null, 60), filteredRanked.size(), items, boundsOf(items));
    }

    /**
     * Filters are combined with AND: the first filter that fails returns false, and an empty
     * filter set accepts every org. An org counts as active when its status is null or "active";
     * the hours-based filters fail for any other status whatever the hours say. The hours and
     * attribute values are read through getValue on objects created once before the loop, so every
     * filter in one call reads the same values.
     */
    public static boolean matchesFilters(OrgRow org, Set filters, ExtendedContext clock, Language lang) {
        if (filters.isEmpty()) return true;

        // A null status is treated like "active", which matches openStatus below, where only a
        // non-null status other than "active" reports the org as closed.
        boolean active = org.status == null || org.status.equals("active");
        cw4 attributesLazy = new cw4(new ActionTask2(org, (byte) 12));
        cw4 hoursLazy = new cw4(new HoursSupplier(org, lang, (byte) 20));

        // Filters are told apart by enum ordinal, so reordering the SearchFilter constants changes
        // what each case tests. Ordinals 4 to 7 and any above 9 fall to the attribute check in the
        // default branch.
        for (SearchFilter filter : (Iterable<SearchFilter>) filters) {
            boolean matches;
            switch (filter.ordinal()) {
                // Ordinal 0 passes when the open status computed from the hours is "open" or
                // "closing_soon"; an org without parsed hours never passes.
                case 0:
                    matches = false;
                    if (active) {
                        Hours h = (Hours) hoursLazy.getValue();
                        if (h != null) {
                            String state = ArrivalFormatter.getOpenStatus(h, clock).state;
                            matches = Objects2.equalsSafe(state, "open") || Objects2.equalsSafe(state, "closing_soon");
                        }
                    }
                    break;

                case 1:
                    matches = false;
                    if (active) {
                        Hours h = (Hours) hoursLazy.getValue();
                        matches = h != null && ArrivalFormatter.isAlwaysOpen(h);
                    }
                    break;

                // Ordinal 2 requires a rating of at least 4.0, with a missing rating counted as
                // 0.0, so an org rated 3.9 or unrated fails.
                case 2:
                    Double rating = org.rating;
                    matches = (rating != null ? rating.doubleValue() : 0.0) >= 4.0;
                    break;

                case 3:
                    matches = org.photo != null;
                    break;

                case 8:
                    matches = org.verified;
                    break;

                // Ordinal 9 rejects every org, so a filter set that contains it always yields no
                // orgs.
                case 9:
                    matches = false;
                    break;

                // The default case compares filter.value with the org's attribute set, so each
                // remaining filter is one named attribute that the org must list.
                default:
                    matches = ((Set) attributesLazy.getValue()).contains(filter.value);
                    break;
            }
            if (!matches) return false;
        }
        return true;
    }

    /**
     * Ranks search_items rows from every pack for one parsed query. Each pack gets an FTS query
     * for non-building kinds, then one for buildings and addresses, with up to 2000 rows per pass
     * pair, plus two phonetic passes when the query has a full name and the pack has version 2
     * phonetic data. Each candidate's score adds text and phonetic match quality, bonuses for kind
     * and house number, its stored rank, closeness to the context point, lying inside the bounds,
     * and lying in the requested city. The list is then sorted and, for queries without a house
     * number, pruned of some building rows in a final pass over the buildings table.
     */
    public static ArrayList searchItems(List dbs, ParsedAddress query, Language lang, GeoPoint ctx, BoundingBox2 bounds, String area, boolean filterByBounds) {
        String phonetic = query.phonetic;
        String normalizedText = query.normalized;
        String houseNumber = query.houseNumber;

        HashSet seen = new HashSet();
        ArrayList candidates = new ArrayList();
        AreaCluster clusterMatch = null;

        // City matching only applies when a city was asked for. Country packs are skipped, a
        // pack's kind coming from its "kind" metadata or, when that is missing, from its name:
        // "turkmenistan" counts as a country and every other name as a city.
        if (area != null && !StringUtils.isBlank(area)) {
            ArrayList cityList = new ArrayList();
            for (Object obj : dbs) {
                DirectoryDatabase db = (DirectoryDatabase) obj;
                // The kind check repeats the rule in buildVocabulary; both places must agree on
                // which packs are countries.
                String kindValue = (String) db.metadata.get("kind");
                if (kindValue == null) {
                    kindValue = db.name.equals("turkmenistan") ? "country" : "city";
                }
                if (!kindValue.equals("country")) cityList.add(obj);
            }

            ArrayList clusterAreas = new ArrayList();
            for (Object obj : cityList) {
                DirectoryDatabase db = (DirectoryDatabase) obj;
                String cityKey = (String) db.metadata.get("city_slug");
                if (cityKey == null) cityKey = db.name;
                // The "bbox" metadata is split on commas and each trimmed part parsed as a double;
                // parts that do not parse are dropped before the list goes to fromList, and a pack
                // for which fromList gives no box takes no part in city matching.
                String bboxRaw = (String) db.metadata.get("bbox");
                BoundingBox2 clusterBox = null;
                if (bboxRaw != null) {
                    ArrayList values = new ArrayList();
                    List parts = StringUtils.split(bboxRaw, new char[]{','});
                    for (Object s : parts) {
                        Double d = StringNumbers.parseDoubleOrNull(StringUtils.trim((String) s).toString());
                        if (d != null) values.add(d);
                    }
                    clusterBox = BoundingBox2.Companion.fromList(values);
                }
                pd3 p = clusterBox != null ? new pd3(cityKey, clusterBox) : null;
                if (p != null) clusterAreas.add(p);
            }

            // The city boost applies only when the requested city equals one of the packs' city
            // keys (city_slug, or the pack name when that is missing); an unknown city turns the
            // boost off instead of penalizing every candidate.
            boolean found = false;
            for (Object o : clusterAreas) {
                if (Objects2.equalsSafe(((pd3) o).f, area)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                clusterMatch = new AreaCluster(area, clusterAreas);
            }
        }

        // Without a context point, the coordinates stored for the requested city stand in for it,
        // so distance scoring still works for a city-only search; with neither, all distance terms
        // below are skipped.
        GeoPoint effectiveCtx = ctx;
        if (ctx == null) {
            pd3 cityPos = AppHelpers.getCityCoordinates(area);
            if (cityPos != null) {
                effectiveCtx = new GeoPoint(((Number) cityPos.f).doubleValue(), ((Number) cityPos.g).doubleValue());
            } else {
                effectiveCtx = null;
            }
        }

        for (Object obj : dbs) {
            DirectoryDatabase db = (DirectoryDatabase) obj;

            // The normalized text is split on single spaces and empty pieces dropped, so "a  b"
            // gives ["a", "b"]; a query with no words leaves phonResults at d01.f and adds nothing
            // for that pack.
            List normWords = StringUtils.split(normalizedText, new char[]{' '});
            ArrayList nonEmptyWords = new ArrayList();
            for (Object w : normWords) {
                if (((String) w).length() > 0) nonEmptyWords.add(w);
            }

            List phonResults = d01.f;

            if (!nonEmptyWords.isEmpty()) {
                StringBuilder colList = new StringBuilder();
                colList.append("si.id, si.kind, si.ref_id, si.title_tk, si.title_ru, si.title_en, ");
                colList.append("si.subtitle_tk, si.subtitle_ru, si.subtitle_en, si.lat, si.lon, ");
                colList.append("si.weight, si.rubric_id, ");

                // When search_items has no names column the query selects NULL, NULL instead, so
                // the result columns keep the same positions and the row collectors can read by
                // index in both layouts.
                boolean hasNames = db.getColumnNames("search_items").contains("names");
                if (hasNames) {
                    colList.append("si.names, si.nphon");
                } else {
                    colList.append("NULL, NULL");
                }
                String cols = colList.toString();

                ArrayList allResults = new ArrayList();
                HashSet seenIds = new HashSet();

                // FTS match over the normalized words
                String ftsMatch = ListUtils.joinToString(nonEmptyWords, " ", null, null, new ProjectionSelector((byte) 0), 30);

                // Non-building kinds may take 1000 rows when the query has a house number and 2000
                // otherwise; the building and address pass then receives whatever is left of 2000
                // after the count the first collector leaves in count.f. For example, with a house
                // number and 1000 street-like rows the building pass may return up to 1000 rows,
                // while 2000 rows without a house number leave no room for it.
                int streetLimit = houseNumber != null ? 1000 : 2000;
                tv3 count = new tv3();

                String ftsSql = "SELECT " + cols + ", search_fts.norm FROM search_fts JOIN search_items si ON si.id = search_fts.rowid WHERE search_fts MATCH ? AND si.kind NOT IN ('building', 'address') LIMIT " + streetLimit;
                DispatchLambda collector = new DispatchLambda(seenIds, lang, db, allResults, count, (byte) 4);
                db.query(ftsSql, new String[]{ftsMatch}, collector);

                // seenIds is shared by all passes over this pack, so a row returned by an earlier
                // query is not added a second time by a later collector.
                int remaining = 2000 - count.f;
                if (remaining > 0) {
                    String buildingSql = "SELECT " + cols + ", search_fts.norm FROM search_fts JOIN search_items si ON si.id = search_fts.rowid WHERE search_fts MATCH ? AND si.kind IN ('building', 'address') LIMIT " + remaining;
                    db.query(buildingSql, new String[]{ftsMatch}, new ArgumentTask(seenIds, lang, db, allResults, (byte) 4));
                }

                // The phonetic pass needs all three: a full name in the query, "phon_version"
                // metadata that parses to 2, and a search_phon table (an empty column set from
                // getColumnNames means the table is absent).
                if (AppHelpers.hasFullName(query)) {
                    String phonVersion = (String) db.metadata.get("phon_version");
                    if (phonVersion != null) {
                        Integer version = StringMatch.parseIntOrNull(phonVersion);
                        if (version != null && version.intValue() == 2 && !((Collection) db.getColumnNames("search_phon")).isEmpty()) {
                            List phonWords = StringUtils.split(phonetic, new char[]{' '});
                            ArrayList nonEmptyPhon = new ArrayList();
                            for (Object w : phonWords) {
                                if (((String) w).length() > 0) nonEmptyPhon.add(w);
                            }
                            String phonMatch = ListUtils.joinToString(nonEmptyPhon, " ", null, null, new ProjectionSelector((byte) 1), 30);

                            tv3 phonCount = new tv3();
                            // The SQL limit adds the number of ids already seen to streetLimit,
                            // while the collector itself is given streetLimit, so the query can
                            // return rows the FTS passes already collected and still leave room
                            // for streetLimit new ones.
                            int phonLimit = seenIds.size() + streetLimit;
                            String phonSql = "SELECT " + cols + ", search_fts.norm, search_phon.phon FROM search_phon JOIN search_items si ON si.id = search_phon.rowid JOIN search_fts ON search_fts.rowid = si.id WHERE search_phon MATCH ? AND si.kind NOT IN ('building', 'address') LIMIT " + phonLimit;
                            String[] phonArgs = new String[]{phonMatch};
                            PhoneticCollector phonCollector = new PhoneticCollector(phonCount, streetLimit, seenIds, lang, db, allResults, (byte) 0);
                            db.query(phonSql, phonArgs, phonCollector);

                            // As in the FTS passes, the phonetic building and address pass uses
                            // what is left of 2000 after the first phonetic pass, raised in SQL by
                            // the ids already seen.
                            int phonRemaining = 2000 - phonCount.f;
                            if (phonRemaining > 0) {
                                phonCount = new tv3();
                                phonLimit = seenIds.size() + phonRemaining;
                                phonSql = "SELECT " + cols + ", search_fts.norm, search_phon.phon FROM search_phon JOIN search_items si ON si.id = search_phon.rowid JOIN search_fts ON search_fts.rowid = si.id WHERE search_phon MATCH ? AND si.kind IN ('building', 'address') LIMIT " + phonLimit;
                                phonArgs = new String[]{phonMatch};
                                phonCollector = new PhoneticCollector(phonCount, phonRemaining, seenIds, lang, db, allResults, (byte) 1);
                                db.query(phonSql, phonArgs, phonCollector);
                            }
                        }
                    }
                }
                phonResults = allResults;
            }

            // Every candidate gathered for this pack is now filtered, deduplicated and scored; the
            // three scoring stages below add to a single finalScore.
            for (Object obj2 : phonResults) {
                GeoCandidate candidate = (GeoCandidate) obj2;

                // With filterByBounds set, a candidate with no coordinates is dropped, and an
                // empty bounds box drops every candidate.
                if (filterByBounds && bounds != null) {
                    Double candLat = candidate.lat;
                    Double candLon = candidate.lon;
                    if (candLat == null || candLon == null) continue;
                    double lat = candLat;
                    double lon = candLon;
                    if (bounds.isEmpty()) continue;
                    if (!(bounds.south <= lat && lat <= bounds.north)) continue;
                    if (!(bounds.west <= lon && lon <= bounds.east)) continue;
                }

                String normText = candidate.normText;
                // The dedupe key is kind and id without the pack name, so when two packs hold the
                // same kind and id, only the candidate from the pack met first is scored.
                String key = candidate.kind + ":" + candidate.id;
                if (!seen.add(key)) continue;

                boolean isExactMatch = candidate.exact;

                Double candLat = candidate.lat;
                Double candLon = candidate.lon;

                String candKind = candidate.kind;
                String primary = candidate.primaryKey;
                String secondary = candidate.secondaryKey;

                // Each key is split on a double pipe into a text part and a phonetic part, and the
                // two are scored against the query separately; when both phonetic parts are empty
                // the phonetic score is 0.0 without calling computeMatchScore.
                pd3 primaryNorm = AppHelpers.splitDoublePipe(primary);
                String primaryText = (String) primaryNorm.f;
                String primaryPhon = (String) primaryNorm.g;

                pd3 secondaryNorm = AppHelpers.splitDoublePipe(secondary);
                String secondaryText = (String) secondaryNorm.f;
                String secondaryPhon = (String) secondaryNorm.g;

                double score = AppHelpers.computeMatchScore(query, primaryText, secondaryText);
                double phoneticScore;
                if (primaryPhon.length() == 0 && secondaryPhon.length() == 0) {
                    phoneticScore = 0.0;
                } else {
                    phoneticScore = AppHelpers.computeMatchScore(query, primaryPhon, secondaryPhon);
                }

                // Without a house number, address rows keep 70% of their text score, and a
                // building whose normalized title contains a word the parser knows as an address
                // type is capped at 0.5, so such rows rank below streets and places of the same
                // name.
                if (houseNumber == null && candKind.equals("address")) {
                    score *= 0.7;
                } else if (houseNumber == null && candKind.equals("building")) {
                    // Buildings whose title names an address type score at most 0.5
                    List titleWords = StringUtils.split(NameNormalizer.normalize(candidate.title), new char[]{' '});
                    if (!titleWords.isEmpty()) {
                        for (Object w : titleWords) {
                            String word = (String) w;
                            if (word.length() > 0 && StreetAddressParser.lookupType(word) != null) {
                                score = Math.min(score, 0.5);
                                break;
                            }
                        }
                    }
                }

                if (houseNumber == null && candKind.equals("address")) {
                    phoneticScore *= 0.7;
                }

                // The exact flag changes the constant part of the score: an exact match adds 0.3 ×
                // 0.35 + 0.2 = 0.305 and a non-exact one 0.9 × 0.35 + 0.3 = 0.615. For example, a
                // text score of 0.8 and a phonetic score of 0.5 take max(0.8, 0.3) = 0.8, giving
                // 1.105 when exact and 1.415 when not.
                double exactBonus = (isExactMatch ? 0.3 : 0.9) * 0.35;
                double baseScore = Math.max(score, phoneticScore * 0.6) + exactBonus + (isExactMatch ? 0.2 : 0.3);

                // House-number queries reward buildings and addresses on the matching street
                double houseScore = 0.0;
                // The house bonus needs the house number as a whole word inside the building or
                // address text (both sides are padded with spaces, so "12" does not match "120"),
                // and every street word of the query must also appear in that text.
                boolean hasHouse = houseNumber != null;
                if (hasHouse) {
                    String phon = candidate.phonetic;
                    if ((candKind.equals("building") || candKind.equals("address"))
                            && StringUtils.containsText(" " + normText + " ", " " + houseNumber + " ", false)) {
                        List hnWords = StringUtils.split(houseNumber, new char[]{' '});
                        ArrayList nonEmptyHnWords = new ArrayList();
                        for (Object w : hnWords) {
                            if (((String) w).length() > 0) nonEmptyHnWords.add(w);
                        }
                        // The street words are the normalized words minus as many trailing words
                        // as the house number has, at least one. For example, query words [abc,
                        // street, 12a] with house number "12a" keep [abc, street].
                        int wordCount = nonEmptyHnWords.size();
                        if (wordCount < 1) wordCount = 1;

                        List prefixWords = ListUtils.dropLast(StringUtils.split(normalizedText, new char[]{' '}), wordCount);
                        List phonPrefix = ListUtils.dropLast(StringUtils.split(phonetic, new char[]{' '}), wordCount);
                        boolean streetMatches = AppHelpers.containsAllWords(normText, prefixWords);
                        // If the street words do not match as text, the phonetic street words may
                        // match the candidate's phonetic text instead, but only for a full-name
                        // query whose phonetic words contain at least one character from 'a' to
                        // 'z' (123 is the code just above 'z').
                        if (!streetMatches && AppHelpers.hasFullName(query) && phon != null && !phonPrefix.isEmpty()) {
                            boolean hasLatin = false;
                            for (Object pw : phonPrefix) {
                                String ps = (String) pw;
                                for (int ci = 0; ci < ps.length(); ci++) {
                                    char ch = ps.charAt(ci);
                                    if ('a' <= ch && ch < 123) {
                                        hasLatin = true;
                                        break;
                                    }
                                }
                                if (hasLatin) break;
                            }
                            if (hasLatin && AppHelpers.containsAllWords(phon, phonPrefix)) {
                                streetMatches = true;
                            }
                        }

                        // A matching house adds 0.9 plus up to 0.4 for closeness, decaying over 30
                        // km: 1.3 at the context point, about 1.047 at 30 km, and just 0.9 when no
                        // distance can be computed.
                        if (streetMatches) {
                            houseScore = (effectiveCtx != null && candLat != null && candLon != null
                                    ? Math.exp(-ExceptionUtil.distanceMeters(effectiveCtx.lat, effectiveCtx.lon, candLat.doubleValue(), candLon.doubleValue()) / 30000.0)
                                    * 0.4 : 0.0) + 0.9;
                        }
                    }
                }

                // The kind bonus depends on what the parser took the query to be: a street, an
                // area, or neither with a house number. Each branch below sets typeBonus for one
                // of these cases, and a query with no category and no house number gets none.
                String category = query.category;
                double typeBonus;

                // For street queries, street rows gain 0.6 without a house number but lose 0.15
                // with one, so a query with a house number favours buildings and addresses, which
                // gain 0.3.
                if (Objects2.equalsSafe(category, "street")) {
                    double kindBonus;
                    switch (candKind) {
                        case "street":
                            kindBonus = hasHouse ? -0.15 : 0.6;
                            break;
                        case "building":
                        case "address":
                            kindBonus = hasHouse ? 0.3 : 0.0;
                            break;
                        default:
                            kindBonus = 0.0;
                            break;
                    }

                    String typeKey = query.typeHint;
                    List typeItems = typeKey != null ? (List) StreetAddressParser.STREET_TYPES.get(typeKey) : null;
                    List typeList = typeItems != null ? typeItems : d01.f;

                    typeBonus = kindBonus;
                    // A positive kind bonus grows by 0.2 once when the candidate text contains, as
                    // a whole word, one of the street-type words listed for the parser's type
                    // hint.
                    if (kindBonus > 0.0 && !typeList.isEmpty()) {
                        String paddedNorm = " " + normText + " ";
                        for (Object t : typeList) {
                            if (StringUtils.containsText(paddedNorm, " " + (String) t + " ", false)) {
                                typeBonus = kindBonus + 0.2;
                                break;
                            }
                        }
                    }
                } else if (Objects2.equalsSafe(category, "area")) {
                    // For area queries, places gain 0.5 and streets 0.1, so a named area outranks
                    // a street of the same name.
                    switch (candKind) {
                        case "building":
                        case "address":
                            typeBonus = hasHouse ? 0.3 : 0.0;
                            break;
                        case "street":
                            typeBonus = 0.1;
                            break;
                        case "place":
                            typeBonus = 0.5;
                            break;
                        default:
                            typeBonus = 0.0;
                            break;
                    }
                } else if (hasHouse) {
                    // With a house number but no category, buildings and addresses gain 0.2 and
                    // streets lose 0.15.
                    switch (candKind) {
                        case "building":
                        case "address":
                            typeBonus = 0.2;
                            break;
                        case "street":
                            typeBonus = -0.15;
                            break;
                        default:
                            typeBonus = 0.0;
                            break;
                    }
                } else {
                    typeBonus = 0.0;
                }

                double finalScore = houseScore + typeBonus + baseScore;

                // A strong text match (at least 0.8) counts fully and a strong phonetic-only match
                // counts half; weaker matches get no kind weight.
                double nearFactor;
                if (score >= 0.8) {
                    nearFactor = 1.0;
                } else if (phoneticScore >= 0.8) {
                    nearFactor = 0.5;
                } else {
                    nearFactor = 0.0;
                }

                // Routes and streets get 0.3 and places get 0.4, or 1.3 with a house number; for
                // example, a place with phonetic score 0.85 and no house number adds 0.5 × 0.4 =
                // 0.2.
                if (nearFactor > 0.0) {
                    double kindWeight;
                    switch (candKind) {
                        case "route":
                        case "street":
                            kindWeight = 0.3;
                            break;
                        case "place":
                            kindWeight = houseNumber != null ? 1.3 : 0.4;
                            break;
                        default:
                            kindWeight = 0.0;
                            break;
                    }
                    finalScore = nearFactor * kindWeight + finalScore;
                }

                // The stored rank adds 0.35 × ln(rank + 1), with negative ranks treated as 0: rank
                // 0 adds nothing and rank 9 adds about 0.806.
                finalScore = Math.log(Math.max(candidate.rank, 0.0) + 1.0) * 0.35 + finalScore;

                // Closeness to the context point adds up to 0.45, decaying over 4 km: 0.45 at 0 m
                // and about 0.166 at 4 km.
                if (effectiveCtx != null && candLat != null && candLon != null) {
                    double dist = ExceptionUtil.distanceMeters(effectiveCtx.lat, effectiveCtx.lon, candLat.doubleValue(), candLon.doubleValue());
                    finalScore = Math.exp(-dist / 4000.0) * 0.45 + finalScore;
                }

                // A candidate inside the requested bounds gains 0.3 whether or not filterByBounds
                // removed those outside.
                if (bounds != null && candLat != null && candLon != null) {
                    double la = candLat;
                    double lo = candLon;
                    if (!bounds.isEmpty() && bounds.south <= la && la <= bounds.north && bounds.west <= lo && lo <= bounds.east) {
                        finalScore += 0.3;
                    }
                }

                // The smallest city box holding the candidate decides its city, so a point inside
                // both a large and a small box is credited to the small one. Ties keep the box met
                // first because only a strictly smaller area replaces it.
                if (clusterMatch != null && candLat != null && candLon != null) {
                    // Favour candidates whose smallest containing city box is the requested city
                    double la = candLat;
                    double lo = candLon;
                    ArrayList containing = new ArrayList();
                    for (Object ca : clusterMatch.areas) {
                        BoundingBox2 bb = (BoundingBox2) ((pd3) ca).g;
                        if (!bb.isEmpty() && bb.south <= la && la <= bb.north && bb.west <= lo && lo <= bb.east) {
                            containing.add(ca);
                        }
                    }

                    pd3 smallest = null;
                    Iterator ci = containing.iterator();
                    if (ci.hasNext()) {
                        smallest = (pd3) ci.next();
                        if (ci.hasNext()) {
                            BoundingBox2 firstBb = (BoundingBox2) smallest.g;
                            double firstArea = (firstBb.north - firstBb.south) * (firstBb.east - firstBb.west);
                            do {
                                pd3 next = (pd3) ci.next();
                                BoundingBox2 nb = (BoundingBox2) next.g;
                                double nextArea = (nb.north - nb.south) * (nb.east - nb.west);
                                if (Double.compare(firstArea, nextArea) > 0) {
                                    smallest = next;
                                    firstArea = nextArea;
                                }
                            } while (ci.hasNext());
                        }
                    }

                    // The requested city gains 0.45. Any other city, including no containing box
                    // at all, costs 0.35, except for places, which are left as they are so that
                    // named areas outside the city can still be found.
                    String matchCityKey = smallest != null ? (String) smallest.f : null;
                    if (Objects2.equalsSafe(matchCityKey, clusterMatch.name)) {
                        finalScore += 0.45;
                    } else if (!candKind.equals("place")) {
                        finalScore -= 0.35;
                    }
                } else if (effectiveCtx != null && (candKind.equals("building") || candKind.equals("address")) && candLat != null && candLon != null
                        && ExceptionUtil.distanceMeters(effectiveCtx.lat, effectiveCtx.lon, candLat.doubleValue(), candLon.doubleValue()) > 30000.0) {
                    finalScore -= 0.25;
                }

                candidate.score = finalScore;
                candidates.add(candidate);
            }
        }

        // ScoreComparator decides the final order of all packs' candidates together; a single
        // candidate needs no sort.
        if (candidates.size() > 1) {
            SortUtils.sortWith(candidates, new ScoreComparator((byte) 13));
        }

        // This pass runs only without a house number and only when a building is among the
        // candidates. Each of the three checks below returns the sorted list unchanged once
        // nothing more can be dropped.
        if (houseNumber == null && !candidates.isEmpty()) {
            boolean hasBuilding = false;
            for (Object obj : candidates) {
                if (((GeoCandidate) obj).kind.equals("building")) {
                    hasBuilding = true;
                    break;
                }
            }
            if (!hasBuilding) {
                return candidates;
            }

            // For the org candidates, the orgs table is read for their building ids and names, and
            // the LambdaDispatcher fills orgNames; the containsKey test below reads its keys as
            // pack name and building id.
            HashMap orgNames = new HashMap();
            ArrayList orgCandidates = new ArrayList();
            for (Object obj : candidates) {
                if (((GeoCandidate) obj).kind.equals("org")) {
                    orgCandidates.add(obj);
                }
            }

            LinkedHashMap orgsByDb = new LinkedHashMap();
            for (Object obj : orgCandidates) {
                DirectoryDatabase database = ((GeoCandidate) obj).db;
                Object orgList = orgsByDb.get(database);
                if (orgList == null) {
                    orgList = new ArrayList();
                    orgsByDb.put(database, orgList);
                }
                ((List) orgList).add(obj);
            }

            for (Iterator it2 = orgsByDb.entrySet().iterator(); it2.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it2.next();
                DirectoryDatabase database = (DirectoryDatabase) entry.getKey();
                List orgCands = (List) entry.getValue();
                String ids = ListUtils.joinToString(orgCands, ",", null, null, new ProjectionSelector((byte) 4), 30);
                // Org ids come from candidates of this pack, and the candidate ids are joined with
                // commas straight into the IN list; an empty group never reaches this query
                // because groups are created only for candidates.
                String sql = "SELECT building_id, name, name_tk, name_ru, name_en FROM orgs WHERE id IN (" + ids + ")";
                database.query(sql, null, new LambdaDispatcher(orgNames, database, (byte) 19));
            }

            if (orgNames.isEmpty()) {
                return candidates;
            }

            // Only buildings that house a matched org are looked up in the buildings table; the
            // ArgumentTask collector adds to emptyBuildings the "pack:id" keys of those it
            // rejects, judged against the org names.
            HashSet emptyBuildings = new HashSet();
            ArrayList buildingCandidates = new ArrayList();
            for (Object obj : candidates) {
                GeoCandidate c = (GeoCandidate) obj;
                if (c.kind.equals("building")) {
                    String bKey = c.db.name + ":" + c.id;
                    if (orgNames.containsKey(bKey)) {
                        buildingCandidates.add(obj);
                    }
                }
            }

            LinkedHashMap buildingsByDb = new LinkedHashMap();
            for (Object obj : buildingCandidates) {
                DirectoryDatabase database = ((GeoCandidate) obj).db;
                Object bList = buildingsByDb.get(database);
                if (bList == null) {
                    bList = new ArrayList();
                    buildingsByDb.put(database, bList);
                }
                ((List) bList).add(obj);
            }

            for (Iterator it2 = buildingsByDb.entrySet().iterator(); it2.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it2.next();
                DirectoryDatabase database = (DirectoryDatabase) entry.getKey();
                List bCands = (List) entry.getValue();
                String idList = ListUtils.joinToString(bCands, ",", null, null, new MultiCaseMapper((byte) 29), 30);
                String sql = "SELECT id, name, name_tk, name_ru, name_en FROM buildings WHERE id IN (" + idList + ")";
                database.query(sql, null, new ArgumentTask(database, orgNames, bCands, emptyBuildings));
            }

            // The rebuilt list keeps the sorted order and drops only building candidates whose
            // keys are in emptyBuildings.
            if (emptyBuildings.isEmpty()) {
                return candidates;
            }

            ArrayList result = new ArrayList();
            for (Object obj : candidates) {
                GeoCandidate c = (GeoCandidate) obj;
                if (c.kind.equals("building")) {
                    String bKey = c.db.name + ":" + c.id;
                    if (emptyBuildings.contains(bKey)) {
                        continue;
                    }
                }
                result.add(obj);
            }
            return result;
        }

        return candidates;
    }

    /**
     * Counts how often each normalized search_fts text occurs in each pack and feeds (text, count,
     * area) triples into a PrefixIndex, area being null for country packs and the city key for
     * city packs. The result is reused while the pack list gives the same key; two threads missing
     * the cache at the same time both build an index and the later write is kept.
     */
    public final PrefixIndex buildVocabulary(List dbs) {
        // The cache key joins whatever KeyMapper produces for each pack with commas, so the same
        // packs in a different order produce a different key and a rebuild.
        String cacheKey = ListUtils.joinToString(dbs, ",", null, null, new KeyMapper((byte) 2), 30);
        pd3 cached = this.vocabularyCache;
        if (cached != null && Objects2.equalsSafe(cached.f, cacheKey)) {
            return (PrefixIndex) cached.g;
        }

        ArrayList entries = new ArrayList();
        for (Object obj : dbs) {
            DirectoryDatabase db = (DirectoryDatabase) obj;
            String kindValue = (String) db.metadata.get("kind");
            if (kindValue == null) {
                kindValue = db.name.equals("turkmenistan") ? "country" : "city";
            }

            String areaValue;
            if (kindValue.equals("country")) {
                areaValue = null;
            } else {
                areaValue = (String) db.metadata.get("city_slug");
                if (areaValue == null) areaValue = db.name;
            }

            HashMap frequencies = new HashMap();
            // This reads every norm value in search_fts, so building the vocabulary costs a full
            // scan of each pack's FTS table.
            db.query("SELECT norm FROM search_fts", null, new RecordCollector(frequencies, (byte) 3));

            ArrayList dbEntries = new ArrayList(frequencies.size());
            for (Object entryObj : frequencies.entrySet()) {
                Map.Entry entry = (Map.Entry) entryObj;
                dbEntries.add(new Triple((String) entry.getKey(), Integer.valueOf(((Number) entry.getValue()).intValue()), areaValue));
            }
            ListAppender.append(entries, dbEntries);
        }

        // The index covers the triples of every pack, appended in pack order.
        PrefixIndex index = new PrefixIndex(entries);
        this.vocabularyCache = new pd3(cacheKey, index);
        return index;
    }

    /**
     * Returns the spelling correction proposed for the normalized query, or null when the
     * normalized text is empty or the correction fails.
     */
    public final String suggestSpelling(List dbs, String query, String lang) {
        ParsedAddress parsed = StreetAddressParser.parse(query);
        String normalized = parsed.text;
        if (normalized.length() == 0) return null;

        // Any Throwable from building the vocabulary or from the correction, including Errors, is
        // caught and turned into a null result instead of reaching the caller.
        Object vocab;
        try {
            vocab = FuzzyMatcher.correct(buildVocabulary(dbs), normalized, lang);
        } catch (Throwable t) {
            vocab = new qy3(t);
        }

        Throwable error = ry3.a(vocab);
        if (error != null) {
            Log.w("OfflineDirectory", "spelling vocabulary failed", error);
        }

        // A successful correction is returned as is, and the wrapped failure gives null.
        return (String) (!(vocab instanceof qy3) ? vocab : null);
    }

    /**
     * Turns ranked candidates into result items in the same order. Org rows are loaded in one
     * query per pack and looked up by "pack:id"; rubric candidates become rubric items with org
     * totals; every other kind becomes a GeoItem enriched with per-kind fields from direct
     * queries. A candidate whose org or rubric row cannot be found is left out, so the result may
     * be shorter than the page.
     */
    public static ArrayList toResultItems(List dbs, List page, Language lang, ExtendedContext clock, GeoPoint ctx) {
        // Keys combine the pack name and the org id because the page can mix packs whose org ids
        // overlap.
        HashMap orgCache = new HashMap();
        ArrayList orgCandidates = new ArrayList();
        for (Object obj : page) {
            if (((GeoCandidate) obj).kind.equals("org")) {
                orgCandidates.add(obj);
            }
        }

        LinkedHashMap orgsByDb = new LinkedHashMap();
        for (Object obj : orgCandidates) {
            DirectoryDatabase database = ((GeoCandidate) obj).db;
            Object orgList = orgsByDb.get(database);
            if (orgList == null) {
                orgList = new ArrayList();
                orgsByDb.put(database, orgList);
            }
            ((List) orgList).add(obj);
        }

        for (Iterator it = orgsByDb.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            DirectoryDatabase database = (DirectoryDatabase) entry.getKey();
            List orgCands = (List) entry.getValue();
            int capacity = CollectionUtils.capacity(orgCands, 10);
            ArrayList ids = new ArrayList(capacity);
            Iterator idIt = orgCands.iterator();
            while (idIt.hasNext()) {
                GeoCandidate c = (GeoCandidate) idIt.next();
                ids.add(Long.valueOf(c.id));
            }
            Iterator recIt = ((Collection) loadOrgsById(database, ids).values()).iterator();
            while (recIt.hasNext()) {
                OrgRow rec = (OrgRow) recIt.next();
                String recKey = database.name + ":" + rec.id;
                orgCache.put(recKey, rec);
            }
        }

        // The loop keeps page order, so the ranking computed earlier survives the conversion.
        ArrayList result = new ArrayList();
        for (Object obj : page) {
            GeoCandidate candidate = (GeoCandidate) obj;
            String kind = candidate.kind;
            DirectoryDatabase db = candidate.db;
            long id = candidate.id;
            SQLiteDatabase sqliteDb = db.database;

            Object item;
            switch (kind) {
                case "org": {
                    String orgKey = db.name + ":" + id;
                    OrgRow rec = (OrgRow) orgCache.get(orgKey);
                    item = rec != null ? (Object) toOrgShort(rec, lang, clock, builderOf(db), ctx, db) : null;
                    break;
                }

                // Rubric candidates are resolved through the pack's cached rubric index, and their
                // counts are summed over all packs by rubricGeoItem.
                case "rubric": {
                    RubricRow rubricRow = (RubricRow) ((LinkedHashMap) builderOf(db).third).get(id);
                    item = rubricRow != null ? (Object) rubricGeoItem(dbs, rubricRow, lang, clock) : null;
                    break;
                }

                // The base GeoItem takes title, subtitle, coordinates and distance from the
                // candidate itself; a null title becomes an empty string, and the distance is
                // filled only when a context point and both coordinates exist.
                default: {
                    String cKind = candidate.kind;
                    long cId = candidate.id;
                    String cTitle = candidate.title;
                    if (cTitle == null) cTitle = "";
                    String cSubtitle = candidate.subtitle;

                    // Addresses share the building icon, and any kind not listed, places included,
                    // gets "place".
                    String typeIcon;
                    switch (cKind) {
                        case "street":
                            typeIcon = "street";
                            break;
                        case "stop":
                            typeIcon = "bus-stop";
                            break;
                        case "building":
                            typeIcon = "building";
                            break;
                        case "address":
                            typeIcon = "building";
                            break;
                        default:
                            typeIcon = "place";
                            break;
                    }

                    Double sLat = candidate.lat;
                    Double sLon = candidate.lon;
                    Double dist = null;
                    if (ctx != null && sLat != null && sLon != null) {
                        dist = ExceptionUtil.distanceMeters(ctx.lat, ctx.lon, sLat.doubleValue(), sLon.doubleValue());
                    }

                    GeoItem geoItem = new GeoItem(cKind, cId, cTitle, cSubtitle, typeIcon, sLat, sLon, dist, null, null, null, 32512);

                    // The extra queries are best effort. Any failure except a database corruption
                    // error is logged and the item keeps its base fields, while a corruption error
                    // is rethrown so the caller sees a broken pack.
                    try {
                        switch (cKind) {
                            case "stop": {
                                Cursor cursor = sqliteDb.rawQuery("SELECT kinds FROM stops WHERE id = ?", new String[]{String.valueOf(cId)});
                                try {
                                    if (cursor.moveToFirst()) {
                                        String kinds = TransitRoutes.getNullableString(cursor, 0);
                                        // Only the first comma-separated stop kind decides the
                                        // icon: "trolleybus" gives "trolleybus-stop", "minibus"
                                        // gives "minibus-stop", and anything else, a missing value
                                        // included, gives "bus-stop".
                                        String firstKind = kinds != null ? (String) ListUtils.firstOrNull(StringUtils.split(kinds, new char[]{','})) : null;
                                        String trimmedKind = firstKind != null ? StringUtils.trim(firstKind).toString() : null;
                                        String iconType = Objects2.equalsSafe(trimmedKind, "trolleybus") ? "trolleybus-stop" : (Objects2.equalsSafe(trimmedKind, "minibus") ? "minibus-stop" : "bus-stop");
                                        geoItem = GeoItem.copy$default(geoItem, iconType, null, null, null, null, 32751);
                                    }
                                } catch (Throwable t) {
                                    Closeables.closeFinally(cursor, t);
                                    throw t;
                                }
                                cursor.close();
                                break;
                            }

                            case "route": {
                                Cursor cursor = sqliteDb.rawQuery("SELECT ref, kind, color FROM routes WHERE id = ?", new String[]{String.valueOf(cId)});
                                try {
                                    if (cursor.moveToFirst()) {
                                        String ref = TransitRoutes.getNullableString(cursor, 0);
                                        String routeKind = TransitRoutes.getNullableString(cursor, 1);
                                        String color = TransitRoutes.getNullableString(cursor, 2);
                                        // The icon is the route's kind column again, read a second
                                        // time, with "bus" when the kind is null; ref, kind and
                                        // color are also copied onto the item.
                                        String iconType = TransitRoutes.getNullableString(cursor, 1);
                                        if (iconType == null) iconType = "bus";
                                        geoItem = GeoItem.copy$default(geoItem, iconType, null, ref, routeKind, color, 29167);
                                    }
                                } catch (Throwable t) {
                                    Closeables.closeFinally(cursor, t);
                                    throw t;
                                }
                                cursor.close();
                                break;
                            }

                            case "street": {
                                Cursor cursor = sqliteDb.rawQuery("SELECT west, south, east, north FROM streets WHERE id = ?", new String[]{String.valueOf(cId)});
                                try {
                                    // Only the west column is tested for null; a row with west set
                                    // is taken to carry all four bounds.
                                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                                        Double[] bounds = new Double[]{cursor.getDouble(0), cursor.getDouble(1), cursor.getDouble(2), cursor.getDouble(3)};
                                        geoItem = GeoItem.copy$default(geoItem, null, mm0.z(bounds), null, null, null, 32511);
                                    }
                                } catch (Throwable t) {
                                    Closeables.closeFinally(cursor, t);
                                    throw t;
                                }
                                cursor.close();
                                break;
                            }

                            case "place": {
                                List geoBounds;
                                // Place bounds are first looked up in the areas table under the
                                // place's own id, and a row counts only when all four edges are
                                // non-null.
                                if (!((Collection) db.getColumnNames("areas")).isEmpty()) {
                                    Cursor cursor = sqliteDb.rawQuery("SELECT west, south, east, north FROM areas WHERE id = ? LIMIT 1", new String[]{String.valueOf(cId)});
                                    try {
                                        if (cursor.moveToFirst() && !cursor.isNull(0) && !cursor.isNull(1) && !cursor.isNull(2) && !cursor.isNull(3)) {
                                            Double[] bounds = new Double[]{cursor.getDouble(0), cursor.getDouble(1), cursor.getDouble(2), cursor.getDouble(3)};
                                            geoBounds = mm0.z(bounds);
                                        } else {
                                            geoBounds = null;
                                        }
                                    } catch (Throwable t) {
                                        Closeables.closeFinally(cursor, t);
                                        throw t;
                                    }
                                    cursor.close();
                                } else {
                                    geoBounds = null;
                                }

                                // Without stored bounds, derive a box from the place kind around its point
                                if (geoBounds == null && sLat != null && sLon != null) {
                                    // The place kind picks the half-size of the box in degrees. A
                                    // missing places table, a missing row or a null kind all fall
                                    // back to 0.015.
                                    String placeKind = null;
                                    if (!((Collection) db.getColumnNames("places")).isEmpty()) {
                                        Cursor cursor = sqliteDb.rawQuery("SELECT kind FROM places WHERE id = ? LIMIT 1", new String[]{String.valueOf(cId)});
                                        try {
                                            if (cursor.moveToFirst()) {
                                                placeKind = TransitRoutes.getNullableString(cursor, 0);
                                            }
                                        } catch (Throwable t) {
                                            Closeables.closeFinally(cursor, t);
                                            throw t;
                                        }
                                        cursor.close();
                                    }

                                    // For example, a city at lat 38.0, lon 58.0 uses 0.08 and gets
                                    // the box [57.92, 37.92, 58.08, 38.08], in the same west,
                                    // south, east, north order as the stored bounds.
                                    double halfSize;
                                    if (placeKind != null) {
                                        switch (placeKind) {
                                            case "region": halfSize = 1.0; break;
                                            case "city": halfSize = 0.08; break;
                                            case "town": halfSize = 0.04; break;
                                            default: halfSize = 0.015; break;
                                        }
                                    } else {
                                        halfSize = 0.015;
                                    }

                                    Double[] bounds = new Double[]{sLon - halfSize, sLat - halfSize, sLon + halfSize, sLat + halfSize};
                                    geoBounds = mm0.z(bounds);
                                }

                                if (geoBounds != null) {
                                    geoItem = GeoItem.copy$default(geoItem, null, geoBounds, null, null, null, 32511);
                                }
                                break;
                            }

                            default:
                                break;
                        }
                    } catch (Exception e) {
                        // rethrow lets the caught exception leave unchanged even though this
                        // method declares no checked exceptions.
                        if (TileUtil.isCorruptionError(e)) {
                            throw rethrow(e);
                        }
                        Log.w("OfflineDirectory", "Extra fields for " + cKind + " failed: " + e.getMessage());
                    }
                    item = geoItem;
                    break;
                }
            }

            if (item != null) {
                result.add(item);
            }
        }

        return result;
    }

    /**
     * Returns the building's localized address, or null when the row is missing or the building is
     * marked approx. Packs without an approx column select the literal 0 in its place, so their
     * buildings always pass that test.
     */
    public static String addressOfBuilding(DirectoryDatabase db, long id, Language lang) {
        boolean hasApprox = db.getColumnNames("buildings").contains("approx");
        String approxCol = hasApprox ? "approx" : "0";
        String sql = "SELECT address_tk, address_ru, address_en, " + approxCol + " FROM buildings WHERE id = ?";

        Cursor cursor = db.database.rawQuery(sql, new String[]{String.valueOf(id)});
        String result;
        try {
            // No fallback string is passed to pickLocalized, so a building with no address in any
            // of the three languages yields whatever pickLocalized returns for all nulls.
            result = cursor.moveToFirst() && cursor.getInt(3) == 0
                    ? RouteUiUtils.pickLocalized(lang,
                            TransitRoutes.getNullableString(cursor, 0),
                            TransitRoutes.getNullableString(cursor, 1),
                            TransitRoutes.getNullableString(cursor, 2),
                            null)
                    : null;
        } catch (Throwable t) {
            Closeables.closeFinally(cursor, t);
            throw t;
        }
        cursor.close();
        return result;
    }

    /**
     * Lists every active org filed under the rubric or any of its descendants across all packs,
     * applies the bounds and the filters, and scores each org. The score adds rating × 0.05,
     * ln(reviews + 1) × 0.03, (10 − rank clamped to 0..10) × 0.02, 0.05 if verified, 0.03 with a
     * photo, exp(−distance / 2500 m) when a centre is known, and 0.3 inside the bounds. For
     * example, rating 4.5, 19 reviews, rank 50, verified, no photo, 2500 m away: 0.225 + 0.090 + 0
     * + 0.05 + 0.368 ≈ 0.733.
     */
    public static ArrayList rubricOrgs(RouteController builder, List dbs, OfflineDirectory ctx, SearchParams2 params, ExtendedContext clock, Language lang, GeoPoint center, RubricRow rubric) {
        // Descendant ids come from the merged index, so one id list serves every pack.
        ArrayList allRubricIds = builder.collectDescendantIds(rubric.id);

        ArrayList results = new ArrayList();
        for (Object dbObj : dbs) {
            DirectoryDatabase db = (DirectoryDatabase) dbObj;
            // The ids are joined straight into the SQL, and the IdMapper output for each id is
            // appended without separators inside the same parentheses, widening the match on
            // rubric_id.
            String rubricList = ListUtils.joinToString(allRubricIds, ",", null, null, null, 62);
            String idList = ListUtils.joinToString(allRubricIds, "", null, null, new IdMapper((byte) 29), 30);

            String where = "status = 'active' AND ".concat("(rubric_id IN (" + rubricList + ")" + idList + ")");

            List orgs = queryOrgs(db, where, null);

            ArrayList filtered = new ArrayList();
            Iterator orgIt = orgs.iterator();
            while (orgIt.hasNext()) {
                Object orgObj = orgIt.next();
                OrgRow org = (OrgRow) orgObj;

                // The bounds only exclude orgs when filterByBounds is set, and an empty bounds box
                // then excludes every org; otherwise the bounds only add the 0.3 bonus below.
                if (params.filterByBounds) {
                    BoundingBox2 bounds = params.bounds;
                    if (bounds != null) {
                        double oLat = org.lat;
                        double oLon = org.lon;
                        if (bounds.isEmpty()) continue;
                        if (!(bounds.south <= oLat && oLat <= bounds.north)) continue;
                        if (!(bounds.west <= oLon && oLon <= bounds.east)) continue;
                    }
                }

                if (matchesFilters(org, params.filters, clock, lang)) {
                    filtered.add(orgObj);
                }
            }

            ArrayList scored = new ArrayList(CollectionUtils.capacity(filtered, 10));
            Iterator orgIt2 = filtered.iterator();
            while (orgIt2.hasNext()) {
                Object orgObj = orgIt2.next();
                OrgRow org = (OrgRow) orgObj;
                BoundingBox2 bounds = params.bounds;

                // readOrg gives rank 50 when the column is null, and that clamps to 10, so
                // unranked orgs get no rank bonus.
                Double rating = org.rating;
                double ratingVal = rating != null ? rating.doubleValue() : 0.0;
                double ratingBonus = ratingVal * 0.05;
                ratingBonus = Math.log(org.reviews + 1.0) * 0.03 + ratingBonus;
                ratingBonus = (10 - MathUtils.clamp(org.rank, 0, 10)) * 0.02 + ratingBonus;
                ratingBonus += org.verified ? 0.05 : 0.0;
                ratingBonus += org.photo != null ? 0.03 : 0.0;

                // Proximity can add up to 1.0, outweighing the other terms together, so orgs near
                // the centre lead a rubric listing sorted by score.
                if (center != null) {
                    ratingBonus += Math.exp(-ExceptionUtil.distanceMeters(center.lat, center.lon, org.lat, org.lon) / 2500.0);
                }

                if (bounds != null) {
                    double oLat = org.lat;
                    double oLon = org.lon;
                    if (!bounds.isEmpty() && bounds.south <= oLat && oLat <= bounds.north && bounds.west <= oLon && oLon <= bounds.east) {
                        ratingBonus += 0.3;
                    }
                }

                Double dist = center != null ? Double.valueOf(ExceptionUtil.distanceMeters(center.lat, center.lon, org.lat, org.lon)) : null;
                scored.add(new OrgCandidate(db, org, ratingBonus, dist));
            }

            ListAppender.append(results, scored);
        }

        // Duplicates are removed by org id alone, keeping the copy from the pack listed first,
        // since an id present in two packs is taken as the same org here.
        HashSet seen = new HashSet();
        ArrayList unique = new ArrayList();
        for (Object scoredObj : results) {
            if (seen.add(((OrgCandidate) scoredObj).row.id)) {
                unique.add(scoredObj);
            }
        }
        return unique;
    }

    /**
     * Sorts the scored orgs, takes the requested page and converts it with toOrgShort; the total
     * is the size of the full sorted list, and the response names the rubric with its localized
     * name.
     */
    public static final SearchResponse buildResponse(OfflineDirectory ctx, SearchParams2 params, String query, String normalized, Language lang, ExtendedContext clock, GeoPoint center, RubricRow rubric, List results) {
        List sorted = sortItems(results, params.sort);
        Iterable page = ListUtils.take(ListUtils.drop(sorted, params.offset), params.limit);

        ArrayList items = new ArrayList(CollectionUtils.capacity(page, 10));
        for (OrgCandidate scored : (Iterable<OrgCandidate>) page) {
            OrgShort org = toOrgShort(scored.row, lang, clock, builderOf(scored.db), center, scored.db);
            items.add(org);
        }

        String localizedName = rubric.getLocalizedName(lang);
        RubricRef rubricRef = new RubricRef(rubric.id, rubric.slug, localizedName);
        return new SearchResponse(new SearchQueryInfo(query, normalized, rubricRef, 56), sorted.size(), items, boundsOf(items));
    }

    /**
     * Runs the free-text ranking and keeps only org candidates whose org row belongs to the rubric
     * tree and passes the filters, carrying each candidate's text score over. Returns d01.f at
     * once when the text matched no orgs.
     */
    public static final List matchingOrgs(OfflineDirectory ctx, List dbs, Language lang, GeoPoint center, SearchParams2 params, RouteController builder, ExtendedContext clock, RubricRow rubric, ParsedAddress parsed) {
        ArrayList searched = searchItems(dbs, parsed, lang, center, params.bounds, params.city, params.filterByBounds);

        ArrayList orgCandidates = new ArrayList();
        for (Object candidateObj : searched) {
            if (((GeoCandidate) candidateObj).kind.equals("org")) {
                orgCandidates.add(candidateObj);
            }
        }

        // Without org candidates no org rows need loading, so the early return skips the per-pack
        // queries.
        List searchResults = orgCandidates;
        if (searchResults.isEmpty()) {
            return d01.f;
        }

        // The descendant ids become a set so the membership checks below are hash lookups.
        Set allRubricIds = ListUtils.toSet(builder.collectDescendantIds(rubric.id));

        int mapCapacity = MapUtils.mapCapacity(CollectionUtils.capacity(searchResults, 10));
        if (mapCapacity < 16) mapCapacity = 16;

        // Scores are keyed by org id alone, so when two packs return the same id, the score met
        // last overwrites the earlier one for both.
        LinkedHashMap scoreMap = new LinkedHashMap(mapCapacity);
        for (Object candidateObj : searchResults) {
            GeoCandidate c = (GeoCandidate) candidateObj;
            scoreMap.put(c.id, c.score);
        }

        LinkedHashMap orgsByDb = new LinkedHashMap();
        for (Object candidateObj : searchResults) {
            DirectoryDatabase database = ((GeoCandidate) candidateObj).db;
            Object orgList = orgsByDb.get(database);
            if (orgList == null) {
                orgList = new ArrayList();
                orgsByDb.put(database, orgList);
            }
            ((List) orgList).add(candidateObj);
        }

        ArrayList allOrgs = new ArrayList();
        for (Iterator it = orgsByDb.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            DirectoryDatabase database = (DirectoryDatabase) entry.getKey();
            List dbCandidates = (List) entry.getValue();
            ArrayList ids = new ArrayList(CollectionUtils.capacity(dbCandidates, 10));
            Iterator candIt = dbCandidates.iterator();
            while (candIt.hasNext()) {
                GeoCandidate c = (GeoCandidate) candIt.next();
                ids.add(Long.valueOf(c.id));
            }

            Collection recordValues = (Collection) loadOrgsById(database, ids).values();
            ArrayList filtered = new ArrayList();

            for (Object recordObj : recordValues) {
                OrgRow org = (OrgRow) recordObj;

                // The org must belong to the rubric or one of its descendants
                if (!ListUtils.contains((Iterable) allRubricIds, org.rubricId)) {
                    // An org outside the tree by its primary rubric can still qualify through any
                    // of its secondary rubric ids; one with no secondary ids is dropped.
                    List rubricIds = org.rubricIds;
                    if (rubricIds.isEmpty()) continue;
                    boolean found = false;
                    for (Object idObj : rubricIds) {
                        if (allRubricIds.contains(((Number) idObj).longValue())) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) continue;
                }

                if (matchesFilters(org, params.filters, clock, lang)) {
                    filtered.add(recordObj);
                }
            }

            ArrayList scored = new ArrayList(CollectionUtils.capacity(filtered, 10));
            Iterator recIt = filtered.iterator();
            while (recIt.hasNext()) {
                Object recordObj = recIt.next();
                OrgRow org = (OrgRow) recordObj;
                // Every org here was loaded from a candidate id, so the lookup normally finds a
                // score; 0.0 is only a guard.
                Double score = (Double) scoreMap.get(org.id);
                double scoreVal = score != null ? score.doubleValue() : 0.0;
                Double dist = center != null ? Double.valueOf(ExceptionUtil.distanceMeters(center.lat, center.lon, org.lat, org.lon)) : null;
                scored.add(new OrgCandidate(database, org, scoreVal, dist));
            }

            ListAppender.append(allOrgs, scored);
        }

        return allOrgs;
    }

    /**
     * Ordinal 0 orders by RubricComparator, ordinal 1 by distance through a KeySelector, and
     * ordinal 2 through nested ModeComparator layers; any other ordinal hits
     * Assertions.unreachable. The input list is passed to ListUtils.sortedWith and the list it
     * returns is used.
     */
    public static List sortItems(List items, SortOrder mode) {
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    RubricComparator scoreComparator = new RubricComparator((byte) 11);
                    ModeComparator fallbackSorter = new ModeComparator(scoreComparator, (byte) 11);
                    return ListUtils.sortedWith(items, new ModeComparator(fallbackSorter, (byte) 12));
                }
                Assertions.unreachable();
                return null;
            }
            KeySelector distSelector = new KeySelector((byte) 1);
            return ListUtils.sortedWith(items, new ModeComparator(distSelector, (byte) 10));
        }
        return ListUtils.sortedWith(items, new RubricComparator((byte) 12));
    }

    /**
     * Lists active orgs near the centre that pass the filters, scored by quality damped by
     * distance: (rating × 0.15 + ln(reviews + 1) × 0.15 + (10 − rank clamped to 0..10) × 0.06 +
     * 0.15 with a photo + 0.1 if verified + 0.05) × exp(−distance / 1500 m). For example, rating
     * 4, no reviews, rank 5, no photo, unverified, 1500 m away: 0.95 × 0.368 ≈ 0.35. Duplicates
     * across packs are dropped by org id.
     */
    public static List nearbyOrgs(List dbs, GeoPoint center, BoundingBox2 bounds, Set filters, ExtendedContext clock, Language lang) {
        // Try a small radius first, then a wider one when nothing is found
        for (Number radiusMeters : (List<Number>) mm0.z(new Double[]{1500.0, 5000.0})) {
            // Without caller bounds, the 1500 m box is tried first and the 5000 m box only when it
            // finds nothing; when both are empty d01.f is returned.
            double radius = radiusMeters.doubleValue();
            // Caller bounds replace the radius box and are used as given, so the search never
            // widens and an empty result is returned right away.
            BoundingBox2 bbox = bounds != null ? bounds : boundingBox(center, radius);

            ArrayList allOrgs = new ArrayList();
            for (Object dbObj : dbs) {
                DirectoryDatabase db = (DirectoryDatabase) dbObj;
                String whereClause = "status = 'active' AND lat BETWEEN ? AND ? AND lon BETWEEN ? AND ?";
                String[] whereArgs = new String[]{
                    String.valueOf(bbox.south),
                    String.valueOf(bbox.north),
                    String.valueOf(bbox.west),
                    String.valueOf(bbox.east)
                };

                List orgs = queryOrgs(db, whereClause, whereArgs);

                ArrayList filtered = new ArrayList();
                Iterator orgIt = orgs.iterator();
                while (orgIt.hasNext()) {
                    Object orgObj = orgIt.next();
                    OrgRow org = (OrgRow) orgObj;
                    if (!matchesFilters(org, filters, clock, lang)) continue;
                    filtered.add(orgObj);
                }

                ArrayList scored = new ArrayList(CollectionUtils.capacity(filtered, 10));
                Iterator orgIt2 = filtered.iterator();
                while (orgIt2.hasNext()) {
                    Object orgObj = orgIt2.next();
                    OrgRow org = (OrgRow) orgObj;
                    // The box is a square in degrees, so orgs near its corners can lie farther
                    // than the radius; the distance used for scoring is measured directly.
                    double distMeters = ExceptionUtil.distanceMeters(center.lat, center.lon, org.lat, org.lon);

                    Double rating = org.rating;
                    double baseScore = rating != null ? rating.doubleValue() : 0.0;
                    baseScore = Math.log(org.reviews + 1.0) * 0.15 + baseScore * 0.15;
                    baseScore = (10 - MathUtils.clamp(org.rank, 0, 10)) * 0.06 + baseScore;
                    baseScore = baseScore + (org.photo != null ? 0.15 : 0.0) + (org.verified ? 0.1 : 0.0) + 0.05;

                    scored.add(new OrgCandidate(db, org, Math.exp(-distMeters / 1500.0) * baseScore, Double.valueOf(distMeters)));
                }

                ListAppender.append(allOrgs, scored);
            }

            // As in rubricOrgs, the copy from the pack listed first wins for a duplicated org id.
            HashSet seen = new HashSet();
            ArrayList unique = new ArrayList();
            for (Object scoredObj : allOrgs) {
                if (seen.add(((OrgCandidate) scoredObj).row.id)) {
                    unique.add(scoredObj);
                }
            }

            if (unique.isEmpty() && bounds == null) {
                continue;
            }
            return unique;
        }

        return d01.f;
    }

    /**
     * Prefers the name_tk, name_ru and name_en columns in the order pickLocalized chooses for
     * lang, with the plain name column as the fallback, and returns null when no stop has this id.
     */
    public static String stopName(DirectoryDatabase db, long id, Language lang) throws IOException {
        Cursor cursor = db.database.rawQuery("SELECT name, name_tk, name_ru, name_en FROM stops WHERE id = ?", new String[]{String.valueOf(id)});
        String result;
        try {
            result = cursor.moveToFirst()
                    ? RouteUiUtils.pickLocalized(lang,
                            TransitRoutes.getNullableString(cursor, 1),
                            TransitRoutes.getNullableString(cursor, 2),
                            TransitRoutes.getNullableString(cursor, 3),
                            TransitRoutes.getNullableString(cursor, 0))
                    : null;
        } catch (Throwable t) {
            Closeables.closeFinally(cursor, t);
            throw t;
        }
        cursor.close();
        return result;
    }

    /**
     * Builds autocomplete suggestions: at most one rubric suggestion first, then resolved search
     * results, dropping any result whose key repeats an item already listed. An empty normalized
     * text returns d01.f without touching the packs.
     */
    public static final List autocompleteItems(OfflineDirectory ctx, List dbs, Language lang, GeoPoint center, String city, int limit, ExtendedContext clock, String query) {
        ParsedAddress parsed = StreetAddressParser.parse(query);
        if (parsed.text.length() == 0) {
            return d01.f;
        }
        ArrayList items = new ArrayList();
        RubricMatch match = matchRubricFromQuery(mergedBuilder(dbs), parsed);
        // Partial rubric hits (words left over) are dropped here; only an exact hit or a prefix
        // fallback becomes a suggestion.
        if (match != null) {
            if (!match.exact && !match.fallback) {
                match = null;
            }
            if (match != null) {
                items.add(rubricGeoItem(dbs, match.row, lang, clock));
            }
        }
        // Two extra candidates are ranked so that a rubric suggestion or a candidate dropped in
        // resolution does not leave the list short; bounds are not used and nothing is filtered by
        // them.
        List candidates = ListUtils.take(searchItems(dbs, parsed, lang, center, null, city, false), limit + 2);
        ArrayList keys = new ArrayList(CollectionUtils.capacity(items, 10));
        for (Object o : items) {
            keys.add(((MapItem) o).getKey());
        }
        // The rubric suggestion's key is seeded into the set, so a search result for the same
        // rubric is not listed twice.
        HashSet seenKeys = ListUtils.toHashSet(keys);
        ArrayList resolved = toResultItems(dbs, candidates, lang, clock, center);
        for (Object o : resolved) {
            MapItem info = (MapItem) o;
            if (seenKeys.add(info.getKey())) {
                items.add(info);
            }
        }
        // The final cut to limit includes the rubric suggestion, which always stays first.
        return ListUtils.take(items, limit);
    }

    /**
     * Picks the label for a point. A building or address within 60 m wins, as clock.nearPlace of
     * that address; otherwise a nearby street comes first, followed by the district or, without
     * one, the city; otherwise the district; otherwise the city. The second field holds the area
     * names other than the label, and null is returned when no label was found.
     */
    public static AreaNames nearLabel(DirectoryDatabase db, GeoPoint point, Language lang, ExtendedContext clock) throws IOException {
        try {
            AreaNames names = areaNames(db, point, lang);
            String label = names.secondary;

            // The address check comes first, so a point at a known building never gets a street
            // label.
            String areaAddr = findAreaAddress(db, point, lang);
            if (areaAddr != null) {
                label = clock.nearPlace(areaAddr);
            } else {
                // With a street found, the district replaces the city in the label, and
                // filterNotNull leaves just the street name when both are missing, so "street,
                // district" or "street" results.
                String streetName = findStreetName(db, point, lang);
                String primaryName = names.primary;
                if (streetName != null) {
                    if (primaryName != null) {
                        label = primaryName;
                    }
                    label = ListUtils.joinToString(ArrayUtils.filterNotNull(new String[]{streetName, label}), ", ", null, null, null, 62);
                } else if (primaryName != null) {
                    label = primaryName;
                }
            }

            // joinExcluding receives the label so the secondary text does not repeat it.
            if (label != null) {
                return new AreaNames(label, names.joinExcluding(label));
            }
            return null;
        } catch (Exception e) {
            // Only corruption errors escape; any other failure inside the lookups makes the label
            // null after a warning log.
            if (TileUtil.isCorruptionError(e)) throw rethrow(e);
            Logger3.warn("Near label failed: ", e.getMessage(), "OfflineDirectory");
            return null;
        }
    }

    /**
     * Returns the nearest localized building or address within 60 m of the point, or null.
     * Buildings are read from a 160 m box; a building whose footprint holds the point is at
     * distance 0, otherwise the distance to its footprint is used, or to its stored point when it
     * has no footprint or no footprint distance comes back. Rows from the addresses table, when
     * present, can replace a building only by being strictly closer.
     */
    public static String findAreaAddress(DirectoryDatabase db, GeoPoint point, Language lang) throws IOException {
        double lon = point.lon;
        double lat = point.lat;
        String[] args = new String[4];
        // The 160 m box is wider than the 60 m cut-off, so the SQL only narrows the rows while the
        // distance test decides which ones count.
        BoundingBox2 box = boundingBox(point, 160.0);
        args[0] = String.valueOf(box.south);
        args[1] = String.valueOf(box.north);
        args[2] = String.valueOf(box.west);
        args[3] = String.valueOf(box.east);
        Cursor cursor = db.database.rawQuery("SELECT address_tk, address_ru, address_en, lat, lon, geometry FROM buildings WHERE lat BETWEEN ? AND ? AND lon BETWEEN ? AND ? AND coalesce(address_tk, address_ru, address_en) IS NOT NULL"
                .concat(db.getColumnNames("buildings").contains("approx") ? " AND coalesce(approx, 0) = 0" : ""), args);
        // Nearest building address within 60 m, measured to the footprint when known
        double best = 60.0;
        // Starting best at 60 m makes 60 m the limit: only a distance strictly below the current
        // best replaces it.
        String result = null;
        try {
            while (cursor.moveToNext()) {
                String address = RouteUiUtils.pickLocalized(lang, TransitRoutes.getNullableString(cursor, 0), TransitRoutes.getNullableString(cursor, 1), TransitRoutes.getNullableString(cursor, 2), null);
                if (address != null) {
                    String geometry = TransitRoutes.getNullableString(cursor, 5);
                    Double geometryDistance;
                    // A footprint that holds the point sets the distance to 0, which no later row
                    // can beat because the comparison is strict.
                    if (geometry != null && GeometryUtils.containsPoint(lat, lon, geometry)) {
                        geometryDistance = 0.0;
                    } else if (geometry != null) {
                        geometryDistance = GeometryUtils.distanceTo(lat, lon, geometry);
                    } else {
                        geometryDistance = null;
                    }
                    double distance;
                    if (geometryDistance != null) {
                        distance = geometryDistance;
                    } else {
                        distance = ExceptionUtil.distanceMeters(point.lat, point.lon, cursor.getDouble(3), cursor.getDouble(4));
                    }
                    if (distance < best) {
                        result = address;
                        best = distance;
                    }
                }
            }
        } catch (Throwable t) {
            Closeables.closeFinally(cursor, t);
            throw t;
        }
        cursor.close();
        // The addresses table is optional; packs without it return the building result.
        if (!((Collection) db.getColumnNames("addresses")).isEmpty()) {
            Cursor addressCursor = db.database.rawQuery("SELECT address_tk, address_ru, address_en, lat, lon FROM addresses WHERE lat BETWEEN ? AND ? AND lon BETWEEN ? AND ?",
                    args);
            try {
                while (addressCursor.moveToNext()) {
                    String address = RouteUiUtils.pickLocalized(lang, TransitRoutes.getNullableString(addressCursor, 0), TransitRoutes.getNullableString(addressCursor, 1), TransitRoutes.getNullableString(addressCursor, 2), null);
                    if (address == null) {
                        continue;
                    }
                    double distance = ExceptionUtil.distanceMeters(point.lat, point.lon, addressCursor.getDouble(3), addressCursor.getDouble(4));
                    if (distance < best) {
                        result = address;
                        best = distance;
                    }
                }
            } catch (Throwable t) {
                Closeables.closeFinally(addressCursor, t);
                throw t;
            }
            addressCursor.close();
            return result;
        }
        return result;
    }

    /**
     * Returns the name of the street whose stored geometry lies closest to the point within 150 m,
     * or null when none qualifies or the streets table has no geometry column.
     */
    public static String findStreetName(DirectoryDatabase db, GeoPoint point, Language lang) throws IOException {
        boolean hasGeometry = db.getColumnNames("streets").contains("geometry");
        String result = null;
        if (!hasGeometry) {
            return null;
        }
        // Streets with no geometry or no distance from GeometryUtils are skipped; only a strictly
        // closer street replaces the current one.
        double best = 150.0;
        String[] args = new String[4];
        BoundingBox2 box = boundingBox(point, 150.0);
        SQLiteDatabase database = db.database;
        // The arguments fill an overlap test: the street's west is at most the box's east, its
        // east at least the box's west, and the same for south and north. Together these keep
        // every street whose bounds touch the 150 m box.
        args[0] = String.valueOf(box.east);
        args[1] = String.valueOf(box.west);
        args[2] = String.valueOf(box.north);
        args[3] = String.valueOf(box.south);
        Cursor cursor = database.rawQuery("SELECT name, name_tk, name_ru, name_en, geometry FROM streets WHERE west <= ? AND east >= ? AND south <= ? AND north >= ?",
                args);
        try {
            while (cursor.moveToNext()) {
                String geometry = TransitRoutes.getNullableString(cursor, 4);
                if (geometry == null) {
                    continue;
                }
                Double distance = GeometryUtils.distanceTo(point.lat, point.lon, geometry);
                if (distance != null) {
                    double value = distance;
                    if (value < best) {
                        result = RouteUiUtils.pickLocalized(lang, TransitRoutes.getNullableString(cursor, 1), TransitRoutes.getNullableString(cursor, 2), TransitRoutes.getNullableString(cursor, 3), TransitRoutes.getNullableString(cursor, 0));
                        best = value;
                    }
                }
            }
        } catch (Throwable t) {
            Closeables.closeFinally(cursor, t);
            throw t;
        }
        cursor.close();
        return result;
    }

    /**
     * Finds the district and city names for a point from the areas table. An area counts only if
     * it has a localized name and its geometry holds the point; size comes from area_m2 when
     * present, or else from the bounding box in square degrees. Sizes are compared only within one
     * pack, so the unit does not matter. A pack without an areas table gives two nulls.
     */
    public static AreaNames areaNames(DirectoryDatabase db, GeoPoint point, Language lang) throws IOException {
        double lat = point.lat;
        double lon = point.lon;
        Set columns = db.getColumnNames("areas");
        if (columns.isEmpty()) {
            return new AreaNames(null, null);
        }
        // A null size becomes Double.MAX_VALUE, so an area of unknown size loses to every sized
        // area of the same kind group.
        String areaExpr = !columns.contains("area_m2") ? "(east - west) * (north - south)" : "area_m2";
        ArrayList areas = new ArrayList();
        Cursor cursor = db.database.rawQuery("SELECT kind, name, name_tk, name_ru, name_en, " + areaExpr
                + ", geometry FROM areas WHERE west <= ? AND east >= ? AND south <= ? AND north >= ?",
                new String[]{String.valueOf(lon), String.valueOf(lon), String.valueOf(lat), String.valueOf(lat)});
        try {
            while (cursor.moveToNext()) {
                String name = RouteUiUtils.pickLocalized(lang, TransitRoutes.getNullableString(cursor, 2), TransitRoutes.getNullableString(cursor, 3), TransitRoutes.getNullableString(cursor, 4), TransitRoutes.getNullableString(cursor, 1));
                if (name == null) {
                    continue;
                }
                String geometry = TransitRoutes.getNullableString(cursor, 6);
                // The SQL only checks the bounding box; the geometry test drops areas whose box
                // holds the point but whose shape does not, and areas with no geometry.
                if (geometry == null || !GeometryUtils.containsPoint(lat, lon, geometry)) {
                    continue;
                }
                String kind = TransitRoutes.getNullableString(cursor, 0);
                if (kind == null) {
                    kind = "";
                }
                Double area = TransitRoutes.getNullableDouble(cursor, 5);
                Double areaValue = area != null ? area.doubleValue() : Double.MAX_VALUE;
                areas.add(new Triple(kind, areaValue, name));
            }
        } catch (Throwable t) {
            Closeables.closeFinally(cursor, t);
            throw t;
        }
        cursor.close();
        // The district comes from district, suburb, city_district or borough, falling back to
        // neighbourhood or quarter; the city comes from city or town, falling back to village or
        // hamlet.
        String district = smallestAreaName(areas, ArrayUtils.toSet(new String[]{"district", "suburb", "city_district", "borough"}),
                ArrayUtils.toSet(new String[]{"neighbourhood", "quarter"}));
        String city = smallestAreaName(areas, ArrayUtils.toSet(new String[]{"city", "town"}), ArrayUtils.toSet(new String[]{"village", "hamlet"}));
        return new AreaNames(district, city);
    }

    /** Name of the smallest area whose kind is in the first kind group that has any match. */
    public static final String smallestAreaName(ArrayList areas, Set... kindGroups) {
        // Kind groups are tried in order and the first group with a named match returns; a group
        // whose areas all lack names cannot occur because unnamed areas were skipped when the list
        // was built. Ties keep the area listed first because only a strictly smaller one replaces
        // it.
        for (Set kinds : kindGroups) {
            ArrayList matching = new ArrayList();
            for (Object o : areas) {
                if (kinds.contains(((Triple) o).first)) {
                    matching.add(o);
                }
            }
            Iterator iterator = matching.iterator();
            Triple smallest;
            if (!iterator.hasNext()) {
                smallest = null;
            } else {
                smallest = (Triple) iterator.next();
                if (iterator.hasNext()) {
                    double smallestArea = ((Number) smallest.second).doubleValue();
                    do {
                        Triple next = (Triple) iterator.next();
                        double nextArea = ((Number) next.second).doubleValue();
                        if (Double.compare(smallestArea, nextArea) > 0) {
                            smallest = next;
                            smallestArea = nextArea;
                        }
                    } while (iterator.hasNext());
                }
            }
            String name = smallest != null ? (String) smallest.third : null;
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    /**
     * Returns the value of the first interval in spec that covers the current local time, with
     * TRUE, or a null value with FALSE.
     */
    public static pd3 matchCurrentHours(String spec) {
        ZonedDateTime now = TimeUtils.now();
        // getValue uses ISO days, Monday 1 to Sunday 7, so the day before Monday is 7.
        int day = now.getDayOfWeek().getValue();
        int previousDay = day == 1 ? 7 : day - 1;
        // Time is counted in minutes since midnight, e.g. 13:45 gives 825.
        int minutes = now.getMinute() + now.getHour() * 60;
        // An interval with end above start covers [start, end) on its own days. Otherwise, equal
        // ends included, it runs overnight: from start on a listed day, or before end on the day
        // after a listed day. For example, 22:00 to 02:00 (1320, 120) listed for Monday matches
        // Tuesday 01:00 (60) through the previous-day test. An interval with start equal to end
        // covers all of each listed day.
        for (OpeningInterval interval : (List<OpeningInterval>) IntervalParser.parse(spec)) {
            int end = interval.end;
            Set days = interval.days;
            int start = interval.start;
            // Intervals ending before they start run past midnight into the next day
            if (end > start ? days.contains(Integer.valueOf(day)) && minutes < end && start <= minutes
                    : days.contains(Integer.valueOf(day)) && minutes >= start || days.contains(Integer.valueOf(previousDay)) && minutes < end) {
                return new pd3(interval.value, Boolean.TRUE);
            }
        }
        return new pd3(null, Boolean.FALSE);
    }

    /**
     * Looks for a rubric named by a run of consecutive query words, tolerating small spelling
     * differences. Queries typed as streets or areas and queries with a house number never match.
     * The best run yields its rubric, the words left around it and an exact flag set when none are
     * left. Failing that, a single word of four or more characters may start a one-token rubric
     * name; the rubric with the most orgs is then returned as a fallback match.
     */
    public static RubricMatch matchRubricFromQuery(RouteController builder, ParsedAddress query) {
        String category = query.category;
        if (!Objects2.equalsSafe(category, "street") && !Objects2.equalsSafe(category, "area") && query.houseNumber == null) {
            String text = query.text;
            ArrayList rubrics = (ArrayList) builder.first;
            List split = StringUtils.split(text, new char[]{' '});
            ArrayList words = new ArrayList();
            for (Object w : split) {
                if (((String) w).length() > 0) {
                    words.add(w);
                }
            }
            if (!words.isEmpty()) {
                // Find the best run of query words matching a rubric's token variant
                int bestScore = Integer.MIN_VALUE;
                // The best score starts at Integer.MIN_VALUE so that the first matching run is
                // always accepted, even if its score is negative.
                int bestStart = 0;
                int bestLength = 0;
                RubricRow best = null;
                for (Object rubricObj : rubrics) {
                    RubricRow row = (RubricRow) rubricObj;
                    for (Object variantObj : row.variants) {
                        List variant = (List) variantObj;
                        if (variant.size() > words.size()) {
                            continue;
                        }
                        // Each variant is slid over every start position where it fits; a variant
                        // longer than the query is skipped.
                        int lastStart = words.size() - variant.size();
                        for (int start = 0; start <= lastStart; start++) {
                            int exactCount = 0;
                            int lengthDiff = 0;
                            boolean matched = true;
                            for (int k = 0; k < variant.size(); k++) {
                                String word = (String) words.get(start + k);
                                String token = (String) variant.get(k);
                                if (!word.equals(token)) {
                                    int common = 0;
                                    while (common < word.length() && common < token.length()
                                            && word.charAt(common) == token.charAt(common)) {
                                        common++;
                                    }
                                    // A differing word still matches a token when they share a
                                    // prefix of at least four characters that reaches at least one
                                    // less than the shorter length, and their lengths differ by at
                                    // most two. For example, "pharmacy" and "pharmacies" share
                                    // "pharmac" (7 ≥ 8 − 1) and differ by 2 in length, so they
                                    // match; "pharm" and "pharmacy" do not.
                                    if (common < 4 || common < Math.min(word.length(), token.length()) - 1
                                            || Math.abs(word.length() - token.length()) > 2) {
                                        matched = false;
                                        break;
                                    }
                                }
                                if (word.equals(variant.get(k))) {
                                    exactCount++;
                                }
                                lengthDiff = Math.abs(word.length() - ((String) variant.get(k)).length()) + lengthDiff;
                            }
                            if (matched) {
                                // Variant length dominates the score: each token is worth 1000, an
                                // exact word 300 and each character of length difference −20, and
                                // the rubric's org count adds at most 9. So a two-token run with
                                // length differences of 2 and 2 (2000 − 80 = 1920) beats an exact
                                // one-token run (1300 + count).
                                int base = exactCount * 300 + variant.size() * 1000 - lengthDiff * 20;
                                int score = Math.min(builder.countWithDescendants(row.id), 9) + base;
                                // Ties keep the earlier rubric, variant and start position, since
                                // only a strictly higher score replaces the best.
                                if (score > bestScore) {
                                    bestLength = variant.size();
                                    bestScore = score;
                                    bestStart = start;
                                    best = row;
                                }
                            }
                        }
                    }
                }
                if (best != null) {
                    // The remaining words are those before and after the matched run, joined by
                    // single spaces; for the words [open, pharmacy, center] with "pharmacy"
                    // matched, the rest is "open center".
                    String rest = ListUtils.joinToString(ListUtils.plus(words.subList(0, bestStart), words.subList(bestStart + bestLength, words.size())), " ", null, null,
                            null, 62);
                    return new RubricMatch(best, rest, rest.length() == 0, false);
                }
                // A single longer word may be the start of a one-token rubric name
                if (words.size() == 1 && ((String) words.get(0)).length() >= 4) {
                    // Prefix matching takes one rubric per match at most, from the first
                    // single-token variant that starts with the word.
                    ArrayList prefixMatches = new ArrayList();
                    for (Object rubricObj : rubrics) {
                        ArrayList variants = ((RubricRow) rubricObj).variants;
                        if (variants.isEmpty()) {
                            continue;
                        }
                        for (Object variantObj : variants) {
                            List variant = (List) variantObj;
                            if (variant.size() == 1 && StringMatch.startsWithText((String) variant.get(0), (String) words.get(0), false)) {
                                prefixMatches.add(rubricObj);
                                break;
                            }
                        }
                    }
                    Iterator iterator = prefixMatches.iterator();
                    RubricRow found;
                    if (!iterator.hasNext()) {
                        found = null;
                    } else {
                        found = (RubricRow) iterator.next();
                        if (iterator.hasNext()) {
                            // Among prefix matches the rubric with the most orgs, descendants
                            // included, wins, and ties keep the first.
                            int foundCount = builder.countWithDescendants(found.id);
                            do {
                                RubricRow next = (RubricRow) iterator.next();
                                int nextCount = builder.countWithDescendants(next.id);
                                if (foundCount < nextCount) {
                                    found = next;
                                    foundCount = nextCount;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    if (found != null) {
                        return new RubricMatch(found, "", false, true);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the building's entrances ordered by ref, skipping any row whose latitude or
     * longitude is null.
     */
    public static List loadEntrances(DirectoryDatabase db, long buildingId) throws IOException {
        Cursor cursor = db.database.rawQuery("SELECT id, ref, kind, flats, lat, lon FROM entrances WHERE building_id = ? ORDER BY ref",
                new String[]{String.valueOf(buildingId)});
        List result;
        try {
            List entrances = mm0.k();
            while (cursor.moveToNext()) {
                Double lat = TransitRoutes.getNullableDouble(cursor, 4);
                if (lat != null) {
                    Double lon = TransitRoutes.getNullableDouble(cursor, 5);
                    if (lon != null) {
                        entrances.add(new Entrance(cursor.getLong(0), TransitRoutes.getNullableString(cursor, 1), TransitRoutes.getNullableString(cursor, 2), TransitRoutes.getNullableString(cursor, 3),
                                lat.doubleValue(), lon.doubleValue()));
                    }
                }
            }
            result = mm0.f(entrances);
        } catch (Throwable t) {
            Closeables.closeFinally(cursor, t);
            throw t;
        }
        cursor.close();
        return result;
    }

    /**
     * Builds a square box around the point in degrees, taking 111195 m per degree of latitude (the
     * mean Earth radius times π/180). For example, 1500 m at latitude 38 gives a latitude delta of
     * about 0.0135 and a longitude delta of about 0.0171.
     */
    public static BoundingBox2 boundingBox(GeoPoint center, double radiusMeters) {
        double lat = center.lat;
        double lon = center.lon;

        // This test is false for NaN and infinite coordinates, and such points get a zero box at
        // the origin instead of NaN bounds.
        if (Math.abs(lat) <= Double.MAX_VALUE && Math.abs(lon) <= Double.MAX_VALUE) {
            double latDelta = radiusMeters / 111195.0;
            double cosLat = Math.cos(Math.toRadians(lat));

            // Clamping the cosine at 0.1 keeps the longitude span at most ten times the latitude
            // span near the poles, where it would otherwise grow without bound.
            double cosClamped = cosLat < 0.1 ? 0.1 : cosLat;
            double lonDelta = radiusMeters / (cosClamped * 111195.0);

            return new BoundingBox2(lon - lonDelta, lat - latDelta, lon + lonDelta, lat + latDelta);
        }
        return new BoundingBox2(0.0, 0.0, 0.0, 0.0);
    }

    /**
     * Returns [west, south, east, north] around every item that has both coordinates, or null when
     * fromPoints gives no box, for example when no item has coordinates.
     */
    public static List boundsOf(ArrayList items) {
        ArrayList points = new ArrayList();

        for (Object item : items) {
            MapItem info = (MapItem) item;
            GeoPoint pt = null;
            Number latNum = info.getLat();
            if (latNum != null) {
                double latD = latNum.doubleValue();
                Number lonNum = info.getLon();
                if (lonNum != null) {
                    pt = new GeoPoint(latD, lonNum.doubleValue());
                }
            }

            if (pt != null) {
                points.add(pt);
            }
        }

        BoundingBox2 box = BoundingBox2.Companion.fromPoints(points);
        if (box != null) {
            return mm0.z(new Double[]{box.west, box.south, box.east, box.north});
        }
        return null;
    }

    /** Rubric index of the first pack, with org counts summed over all packs. */
    public static RouteController mergedBuilder(List dbs) {
        // The rubric rows and the id and slug maps come from the first pack alone, so a rubric
        // that exists only in a later pack cannot be found through the merged index.
        RouteController first = builderOf((DirectoryDatabase) ListUtils.first(dbs));
        if (dbs.size() == 1) {
            return first;
        }
        // Counts are copied before merging so the first pack's cached index is not changed; for
        // example, rubric 7 with 3 orgs in one pack and 5 in another ends up with 8.
        HashMap counts = new HashMap((HashMap) first.second);
        Iterator iterator = ListUtils.drop(dbs, 1).iterator();
        while (iterator.hasNext()) {
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) builderOf((DirectoryDatabase) iterator.next()).second).entrySet()) {
                long rubricId = ((Number) entry.getKey()).longValue();
                int count = ((Number) entry.getValue()).intValue();
                Integer existing = (Integer) counts.get(rubricId);
                counts.put(Long.valueOf(rubricId), (existing != null ? existing.intValue() : 0) + count);
            }
        }
        return new RouteController((ArrayList) first.first, counts);
    }

    /**
     * Builds the rubric index for one pack on first use and stores it in db.cache, so later calls
     * return the same object; the cache is read and written without locking.
     */
    public static RouteController builderOf(DirectoryDatabase db) {
        RouteController cached = (RouteController) db.cache;
        if (cached != null) {
            return cached;
        }

        // Packs without a synonyms column take rubric aliases from the normalized FTS text of
        // their rubric search items instead, so both layouts give the collector alias text.
        boolean hasSynonyms = db.getColumnNames("rubrics").contains("synonyms");
        HashMap rubricAliases = new HashMap();
        if (!hasSynonyms) {
            db.query("SELECT si.ref_id, search_fts.norm FROM search_items si JOIN search_fts ON search_fts.rowid = si.id WHERE si.kind = 'rubric'", null, new RecordCollector(rubricAliases, (byte) 0));
        }

        StringBuilder query = new StringBuilder();
        query.append("SELECT ");
        query.append("id, parent_id, slug, name, name_tk, name_ru, name_en, icon, color, is_quick, sort");
        if (hasSynonyms) {
            query.append(", synonyms");
        }
        query.append(" FROM rubrics");

        ArrayList rubricRows = new ArrayList();
        db.query(query.toString(), null, new RubricRowCollector((byte) 1, rubricAliases, rubricRows, hasSynonyms));

        HashMap rubricCounts = new HashMap();
        // With a rubric_ids column, every active org row is read so that its secondary rubrics are
        // counted too; otherwise counts come from a GROUP BY on the primary rubric, leaving out
        // orgs with no rubric.
        if (db.getColumnNames("orgs").contains("rubric_ids")) {
            db.query("SELECT rubric_id, rubric_ids FROM orgs WHERE status = 'active'", null, new RecordCollector(rubricCounts, (byte) 1));
        } else {
            db.query("SELECT rubric_id, count(*) FROM orgs WHERE status = 'active' AND rubric_id IS NOT NULL GROUP BY rubric_id", null, new RecordCollector(rubricCounts, (byte) 2));
        }

        RouteController built = new RouteController(rubricRows, rubricCounts);
        db.cache = built;
        return built;
    }

    /** Looks a rubric up by numeric id, falling back to its slug. */
    public static RubricRow findRubric(RouteController builder, String idOrSlug) {
        // A blank or null value finds nothing. A numeric value is tried as an id first, and when
        // no rubric has that id the same string is tried as a slug, so a slug made of digits is
        // still found.
        if (idOrSlug != null && !StringUtils.isBlank(idOrSlug)) {
            Number id = StringMatch.parseLongOrNullRadix(10, idOrSlug);
            if (id != null) {
                RubricRow row = (RubricRow) ((LinkedHashMap) builder.third).get(id.longValue());
                if (row != null) {
                    return row;
                }
            }
            return (RubricRow) ((LinkedHashMap) builder.fourth).get(idOrSlug);
        }
        return null;
    }

    /**
     * Column positions must follow the column list in queryOrgs exactly; adding or moving a column
     * there requires the same change to these indexes. Defaults: a null name becomes "", null
     * reviews 0, a null verified flag false, a null rank 50, and rubric_ids parses as a comma list
     * with unparseable parts dropped.
     */
    public static OrgRow readOrg(Cursor cursor) {
        int idIdx = 0;
        int nameIdx = 1;
        int tkIdx = 2;
        int ruIdx = 3;
        int enIdx = 4;
        int rubricIdIdx = 5;
        int rubricIdsIdx = 6;
        int latIdx = 7;
        int lonIdx = 8;
        int buildingIdIdx = 9;
        int addrTkIdx = 10;
        int addrRuIdx = 11;
        int addrEnIdx = 12;
        int addrExtraIdx = 13;
        int phonesIdx = 14;
        int hoursIdx = 15;
        int ratingIdx = 16;
        int reviewsIdx = 17;
        int photoIdx = 18;
        int verifiedIdx = 19;
        int statusIdx = 20;
        int attrsIdx = 21;
        int rankIdx = 22;
        int brandIdx = 23;

        long id = cursor.getLong(idIdx);
        String localizedName = TransitRoutes.getNullableString(cursor, nameIdx);
        String name = localizedName != null ? localizedName : "";

        String nameTk = TransitRoutes.getNullableString(cursor, tkIdx);
        String nameRu = TransitRoutes.getNullableString(cursor, ruIdx);
        String nameEn = TransitRoutes.getNullableString(cursor, enIdx);
        Long rubricId = TransitRoutes.getNullableLong(cursor, rubricIdIdx);
        String rubricIdsRaw = TransitRoutes.getNullableString(cursor, rubricIdsIdx);

        List groupedSplit;
        if (rubricIdsRaw != null) {
            List split = StringUtils.split(rubricIdsRaw, new char[]{','});
            ArrayList filtered = new ArrayList();
            for (Object s : split) {
                String trimmed = StringUtils.trim((String) s).toString();
                Long parsed = StringMatch.parseLongOrNull(trimmed);
                if (parsed != null) {
                    filtered.add(parsed);
                }
            }
            groupedSplit = filtered;
        } else {
            groupedSplit = null;
        }

        List rubricIds = groupedSplit != null ? groupedSplit : d01.f;

        double lat = cursor.getDouble(latIdx);
        double lon = cursor.getDouble(lonIdx);
        Long buildingId = TransitRoutes.getNullableLong(cursor, buildingIdIdx);
        String addressTk = TransitRoutes.getNullableString(cursor, addrTkIdx);
        String addressRu = TransitRoutes.getNullableString(cursor, addrRuIdx);
        String addressEn = TransitRoutes.getNullableString(cursor, addrEnIdx);
        String addressExtra = TransitRoutes.getNullableString(cursor, addrExtraIdx);
        String phones = TransitRoutes.getNullableString(cursor, phonesIdx);
        String hours = TransitRoutes.getNullableString(cursor, hoursIdx);

        Double ratingVal = TransitRoutes.getNullableDouble(cursor, ratingIdx);
        Integer reviewsRaw = TransitRoutes.getNullableInt(cursor, reviewsIdx);
        int reviews = reviewsRaw != null ? reviewsRaw.intValue() : 0;

        String photo = TransitRoutes.getNullableString(cursor, photoIdx);
        Integer verifiedRaw = TransitRoutes.getNullableInt(cursor, verifiedIdx);
        int verifiedVal = verifiedRaw != null ? verifiedRaw.intValue() : 0;
        boolean verified = verifiedVal != 0;

        String status = TransitRoutes.getNullableString(cursor, statusIdx);
        String attributes = TransitRoutes.getNullableString(cursor, attrsIdx);

        Integer rankRaw = TransitRoutes.getNullableInt(cursor, rankIdx);
        // A null rank becomes 50, which the scoring code clamps to 10, the value that earns no
        // rank bonus.
        int rank = rankRaw != null ? rankRaw.intValue() : 50;

        Long brandId = TransitRoutes.getNullableLong(cursor, brandIdx);

        return new OrgRow(id, name, nameTk, nameRu, nameEn, rubricId, rubricIds, lat, lon, buildingId, addressTk, addressRu, addressEn, addressExtra, phones, hours, ratingVal, reviews, photo, verified, status, attributes, rank, brandId);
    }

    /**
     * Reads org rows with the fixed column list readOrg expects. The where clause is pasted into
     * the SQL, so values must either be bound through whereArgs or, as with the id lists, be plain
     * numbers.
     */
    public static List queryOrgs(DirectoryDatabase db, String whereClause, String[] whereArgs) {
        String columns = "id, name, name_tk, name_ru, name_en, rubric_id, rubric_ids, " +
                "lat, lon, building_id, address_tk, address_ru, address_en, address_extra, " +
                "phones, hours, rating, reviews_count, photo, is_verified, status, attributes, rank, brand_id";
        String sql = "SELECT " + columns + " FROM orgs WHERE " + whereClause;

        Cursor cursor = db.database.rawQuery(sql, whereArgs);
        List result;
        try {
            List results = mm0.k();
            while (cursor.moveToNext()) {
                OrgRow rec = readOrg(cursor);
                results.add(rec);
            }
            result = mm0.f(results);
        } catch (Throwable t) {
            Closeables.closeFinally(cursor, t);
            throw t;
        }
        cursor.close();
        return result;
    }

    public static Map loadOrgsById(DirectoryDatabase db, List ids) {
        // An empty id list returns e01.f before any SQL is built, so the IN clause below never
        // becomes "IN ()".
        if (ids.isEmpty()) return e01.f;

        String idList = ListUtils.joinToString(ids, ",", null, null, null, 62);
        String where = "id IN (" + idList + ")";
        List orgs = queryOrgs(db, where, null);

        int resultCapacity = CollectionUtils.capacity(orgs, 10);
        int mapCap = MapUtils.mapCapacity(resultCapacity);
        int finalCap = mapCap < 16 ? 16 : mapCap;

        // The map keeps the order of the rows as returned and is keyed by org id only, so it holds
        // the rows of one pack; callers add the pack name when merging.
        LinkedHashMap orgMap = new LinkedHashMap(finalCap);
        Iterator it = orgs.iterator();
        while (it.hasNext()) {
            Object org = it.next();
            orgMap.put(((OrgRow) org).id, org);
        }
        return orgMap;
    }

    /**
     * Builds the short org card. The rubric comes from the primary rubric id, else the first
     * secondary one. The address comes from the org's own columns, else from its building. The
     * extra address line joins floor, office, entrance and note with ", ", leaving out blank
     * parts. The card also carries the distance from the centre, the open status, and the first
     * phone whose kind is not an empty string.
     */
    public static OrgShort toOrgShort(OrgRow org, Language lang, ExtendedContext clock, RouteController builder, GeoPoint center, DirectoryDatabase db) {
        Long rubricId = org.rubricId;
        if (rubricId == null) {
            rubricId = (Long) ListUtils.firstOrNull(org.rubricIds);
        }

        RubricRow rubric = null;
        if (rubricId != null) {
            rubric = (RubricRow) ((LinkedHashMap) builder.third).get(rubricId.longValue());
        }

        Hours hours = PlaceJsonParser.parseHours(lang, org.hours);
        long orgId = org.id;
        String displayName = org.localizedName(lang);

        String rubricName = rubric != null ? rubric.getLocalizedName(lang) : null;
        String slug = rubric != null ? rubric.slug : null;
        String icon = rubric != null ? rubric.icon : null;
        String color = rubric != null ? rubric.color : null;

        // The org's own address in the chosen language wins; the building lookup runs only when
        // the org has none and both a building id and a pack are available.
        String addrLabel = RouteUiUtils.pickLocalized(lang, org.addressTk, org.addressRu, org.addressEn, null);
        if (addrLabel == null) {
            Long buildingId = org.buildingId;
            if (buildingId != null && db != null) {
                addrLabel = addressOfBuilding(db, buildingId.longValue(), lang);
            }
        }

        AddressExtra addrExtra = PlaceJsonParser.parseAddress(lang, org.addressExtra);
        String formattedExtra = null;
        if (addrExtra != null) {
            String floor = addrExtra.floor;
            if (floor != null && StringUtils.isBlank(floor)) {
                floor = null;
            }
            // The floor text is built through clock cast to MapStrings, so a clock that is not
            // also a MapStrings throws ClassCastException whenever an org lists a floor.
            String floorText = floor != null ? ((MapStrings) clock).floor(floor) : null;

            String office = addrExtra.office;
            if (office != null && StringUtils.isBlank(office)) {
                office = null;
            }
            String officeText = office != null ? clock.officeNumber(office) : null;

            String entrance = addrExtra.entrance;
            if (entrance != null && StringUtils.isBlank(entrance)) {
                entrance = null;
            }
            String entranceText = entrance != null ? clock.entranceShort(entrance) : null;

            String note = addrExtra.note;
            // The joined text is set to null when it comes out empty, so a card with only blank
            // extras shows no extra line.
            String joined = ListUtils.joinToString(ArrayUtils.filterNotNull(new String[]{floorText, officeText, entranceText,
                    note == null || StringUtils.isBlank(note) ? null : note}), ", ", null, null, null, 62);
            formattedExtra = joined.length() > 0 ? joined : null;
        }

        Double distance = null;
        if (center != null) {
            distance = ExceptionUtil.distanceMeters(center.lat, center.lon, org.lat, org.lon);
        }

        OpenStatus openStatus = openStatus(org, hours, clock);

        // Phones are always parsed with Language.RU, whatever language the card is shown in.
        Iterator phoneIt = PlaceJsonParser.parsePhones(Language.RU, org.phones).iterator();
        Phone firstPhone = null;
        while (phoneIt.hasNext()) {
            Phone phoneObj = (Phone) phoneIt.next();
            if (!Objects2.equalsSafe(phoneObj.kind, "")) {
                firstPhone = phoneObj;
                break;
            }
        }
        String topPhone = firstPhone != null ? firstPhone.value : null;

        return new OrgShort(orgId, displayName, rubricName, slug, icon, color, addrLabel, formattedExtra,
                org.lat, org.lon, distance, org.rating, org.reviews, openStatus,
                org.photo, topPhone, false, org.buildingId, org.verified, 131073);
    }

    /**
     * Any status other than "active" gives a closed status with the clock's closed text, whatever
     * the hours say; a null status is treated as active. Without parsed hours the status is null.
     */
    public static OpenStatus openStatus(OrgRow org, Hours hours, ExtendedContext clock) {
        String status = org.status;
        if (status != null && !status.equals("active")) {
            return new OpenStatus(10, "closed", clock.closedText(), null);
        }
        return hours != null ? ArrivalFormatter.getOpenStatus(hours, clock) : null;
    }

    /**
     * The count shown in the item sums the rubric's org count, descendants included, over every
     * pack, and is also passed as the item's numeric total.
     */
    public static GeoItem rubricGeoItem(List dbs, RubricRow rubric, Language lang, ExtendedContext clock) {
        int totalCount = 0;
        Iterator dbIt = dbs.iterator();
        while (dbIt.hasNext()) {
            Object dbObj = dbIt.next();
            totalCount += builderOf((DirectoryDatabase) dbObj).countWithDescendants(rubric.id);
        }

        return new GeoItem(
                "rubric",
                rubric.id,
                rubric.getLocalizedName(lang),
                clock.formatCount(totalCount),
                rubric.icon,
                null,
                null,
                null,
                rubric.color,
                rubric.slug,
                Integer.valueOf(totalCount),
                18400
        );
    }

    /**
     * Throws the given exception without wrapping it. The type parameter is inferred as an
     * unchecked exception at each call site, so checked exceptions such as IOException pass
     * through methods that do not declare them; the return type only allows callers to write
     * "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The directory loader passes its points as LatLng2: the same lookups, on a GeoPoint of those coordinates.
    public static AreaNames loadArea(DirectoryDatabase db, LatLng2 point, Language lang) throws IOException {
        return areaNames(db, new GeoPoint(point.lat, point.lon), lang);
    }

    public static String findBuildingAddress(DirectoryDatabase db, LatLng2 point, Language lang) throws IOException {
        return findAreaAddress(db, new GeoPoint(point.lat, point.lon), lang);
    }

    /**
     * The GeoPoint argument makes overload resolution call the GeoPoint version, so this method
     * does not call itself.
     */
    public static String findStreetName(DirectoryDatabase db, LatLng2 point, Language lang) throws IOException {
        return findStreetName(db, new GeoPoint(point.lat, point.lon), lang);
    }

    // A stop route's schedule under the loader's name: matchCurrentHours gives (interval value, operating now).
    public static ValuePair evaluateSchedule(String spec) {
        pd3 match = matchCurrentHours(spec);
        return new ValuePair(match.f, match.g);
    }
}
