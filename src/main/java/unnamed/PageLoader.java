/*
 * Finds the active organizations of one building across a list of directory databases, tried in
 * list order, and returns a Page of up to 1000 converted rows plus the count of all matches. The
 * first database with active organizations there decides the answer: rows are filtered by rubric
 * subtree and by normalized query, sorted, cut and converted with OfflineDirectory.toOrgShort. A
 * database with none is checked for the building itself; if found, the search stops with an empty
 * page, otherwise the next database is tried, and null is returned when the list runs out.
 * Language, query, building id and rubric slug come from the constructor; the database list is the
 * argument to invoke.
 */
package unnamed;

import android.database.Cursor;
import android.text.Layout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.CancellationException;

import tm.takmyn.core.model.Page;

public final class PageLoader implements Callback3 {
    public final long buildingId;
    /**
     * arg1, arg2 and arg3 hold the language, the query and the rubric slug as set by the
     * constructor; invoke casts them back.
     */
    public final Object arg1;
    public final Serializable arg2;
    public final Object arg3;
    public final byte kind;

    public PageLoader(Language lang, String query, OfflineDirectory offlineDirectory, long buildingId, String rubricSlug) {
        this.kind = 2;
        this.arg1 = lang;
        this.arg2 = query;
        this.buildingId = buildingId;
        this.arg3 = rubricSlug;
    }

    @Override
    public final Object invoke(Object scope) {
        try {
            Object obj = UnitValue.INSTANCE;

            switch (this.kind) {


                default:
                    Language lang = (Language) this.arg1;
                    String query = (String) this.arg2;
                    long buildingId = this.buildingId;
                    String rubricSlug = (String) this.arg3;
                    List offlineDirectory = (List) scope;

                    ExtendedContext extendedContext = ConverterRegistry.forKind(lang);
                    // The query is normalized once; an empty result skips the text filter below
                    // and keeps every row that passes the rubric filter.
                    String normalizedQuery = NameNormalizer.normalize(query);
                    Iterator iterator = offlineDirectory.iterator();
                    Object exists;
                    EmptyItems emptyList;

                    do {
                        exists = null;
                        if (!iterator.hasNext()) {
                            return null;
                        }
                        DirectoryDatabase db = (DirectoryDatabase) iterator.next();
                        List orgs = OfflineDirectory.queryOrgs(db, "building_id = ? AND status = 'active'", new String[]{String.valueOf(buildingId)});
                        boolean empty = orgs.isEmpty();
                        emptyList = EmptyItems.INSTANCE;
                        if (!empty) {
                            RouteController routeController = OfflineDirectory.builderOf(db);
                            RubricRow findRubric = OfflineDirectory.findRubric(routeController, rubricSlug);

                            // A nonblank slug that this database cannot resolve ends the whole
                            // search with an empty page, without trying later databases; a null or
                            // blank slug means no rubric filter.
                            if (rubricSlug != null && !Strings.isBlank(rubricSlug) && findRubric == null) {
                                return new Page(emptyList, 0);
                            }

                            // A null set means no rubric filter; otherwise it holds the ids
                            // collectDescendantIds returns for the found rubric.
                            Set collectDescendantIds = findRubric == null ? null : ListUtils.toSet(routeController.collectDescendantIds(findRubric.id));
                            ArrayList arrayList = new ArrayList();
                            ListIterator orgIterator = orgs.listIterator(0);

                            orgLoop:
                            while (orgIterator.hasNext()) {
                                Object next = orgIterator.next();
                                OrgRow orgRow = (OrgRow) next;
                                // A row passes the rubric filter if its main rubricId is in the
                                // set or any entry of rubricIds is; an empty rubricIds list with
                                // no main match drops it.
                                if (collectDescendantIds != null && !ListUtils.contains(collectDescendantIds, orgRow.rubricId)) {
                                    List list = orgRow.rubricIds;
                                    if (list.isEmpty()) {
                                        continue;
                                    }
                                    Iterator it2 = list.iterator();
                                    while (true) {
                                        if (!it2.hasNext()) {
                                            continue orgLoop;
                                        }
                                        if (collectDescendantIds.contains(((Number) it2.next()).longValue())) {
                                            break;
                                        }
                                    }
                                }

                                // Text match is tried first on the normalized "localizedName name"
                                // string, then on the normalized localized name of the row's main
                                // rubric looked up in routeController.third; a row with no
                                // rubricId or no such rubric is dropped.
                                if (normalizedQuery.length() != 0) {
                                    String localizedName = orgRow.localizedName(lang);
                                    String name = orgRow.name;
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(localizedName);
                                    sb.append(" ");
                                    sb.append(name);
                                    String searchText = NameNormalizer.normalize(sb.toString());
                                    if (!Strings.contains(searchText, normalizedQuery, false)) {
                                        Number rubricId = orgRow.rubricId;
                                        if (rubricId == null) {
                                            continue;
                                        }
                                        RubricRow rubricRow = (RubricRow) ((LinkedHashMap) routeController.third).get(rubricId.longValue());
                                        if (rubricRow == null || !Strings.contains(NameNormalizer.normalize(rubricRow.getLocalizedName(lang)), normalizedQuery, false)) {
                                            continue;
                                        }
                                    }
                                }
                                arrayList.add(next);
                            }

                            ModeComparator orgDescendingComparator = new ModeComparator(new SortComparator((byte) 8), (byte) 6);
                            List sortedList = ListUtils.sortedWith(arrayList, orgDescendingComparator);
                            // total counts every match before the cut to 1000, so 1500 matches
                            // give a page of 1000 rows with total 1500; drop(0) leaves the sorted
                            // list as it is.
                            int total = sortedList.size();
                            Iterable rows = ListUtils.take(ListUtils.drop(sortedList, 0), 1000);

                            ArrayList result = new ArrayList(CollectionSizes.sizeOrDefault(rows, 10));

                            for (Object row : rows) {
                                result.add(OfflineDirectory.toOrgShort((OrgRow) row, lang, extendedContext, routeController, null, db));
                            }

                            return new Page(result, total);
                        }

                        // No active organizations here: stop with an empty page once this database knows the building
                        Exception ex;
                        queryFailed:
                        {
                            Cursor cursor;
                            // Cancellation is rethrown at every step of this block; any other
                            // Exception from the query, the cursor or close is kept in ex and
                            // handled after the block.
                            try {
                                cursor = db.database.rawQuery("SELECT 1 FROM buildings WHERE id = ? LIMIT 1", new String[]{String.valueOf(buildingId)});
                            } catch (CancellationException cancellationException) {
                                throw cancellationException;
                            } catch (Exception exception) {
                                ex = exception;
                                break queryFailed;
                            }

                            boolean moveToFirst;
                            try {
                                moveToFirst = cursor.moveToFirst();
                            } catch (Throwable ex3) {
                                // If moveToFirst throws, closeFinally gets the cursor and that
                                // throwable before it is rethrown, so an Exception is handled like
                                // a failed query while an Error escapes invoke.
                                try {
                                    EventUtils.closeFinally(cursor, ex3);
                                    throw ex3;
                                } catch (CancellationException cancellationException) {
                                    throw cancellationException;
                                } catch (Exception exception) {
                                    ex = exception;
                                    break queryFailed;
                                }
                            }

                            try {
                                cursor.close();
                                // continue in a do-while jumps to the loop test: true ends the
                                // search with an empty page, false tries the next database.
                                exists = moveToFirst;
                                continue;
                            } catch (CancellationException cancellationException) {
                                throw cancellationException;
                            } catch (Exception exception) {
                                ex = exception;
                            }
                        }

                        // Only corruption errors stop the search with a throw; any other failure
                        // reaches the loop test with exists still null, so the next database is
                        // tried.
                        if (TileUtil.isCorruptionError(ex)) {
                            throw ex;
                        }
                    } while (!StringUtils.equal(exists, Boolean.TRUE));

                    return new Page(emptyList, 0);
            }
        } catch (Throwable thrown) {
            // throw ex above rethrows a checked Exception, which this signature cannot declare, so
            // every Throwable is passed through sneakyThrow and leaves unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Read only by StateMachineTask's default case, which nothing builds yet.
    public final java.util.List loadAfter(Integer key) {
        throw new UnsupportedOperationException("pages after a key unknown");
    }

    public final Object endState() {
        throw new UnsupportedOperationException("loader end state unknown");
    }
}
