package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import tm.takmyn.core.model.Rubric;

/**
 * OfflineDirectory.getRubrics' read over the available packs: the rubric tree of the packs' index
 * in the asked language, each with its place count (descendants included); only leaves are searchable.
 */
public final class GroupsLoader implements Callback3 {
    public final OfflineDirectory directory;
    public final Language lang;

    public GroupsLoader(OfflineDirectory directory, Language lang) {
        this.directory = directory;
        this.lang = lang;
    }

    @Override
    public final Object invoke(Object dbs) {
        List packs = (List) dbs;
        ArrayList rubrics = new ArrayList();
        if (packs.isEmpty()) {
            return rubrics;
        }
        RouteController index = OfflineDirectory.mergedBuilder(packs);
        Map children = (Map) index.fifth;
        for (Object o : (List) index.first) {
            RubricRow row = (RubricRow) o;
            String name = row.getLocalizedName(this.lang);
            rubrics.add(new Rubric(row.id, row.parentId, row.slug, name, name, "", row.sort, index.countWithDescendants(row.id),
                    children.get(row.id) == null, null, row.icon));
        }
        return rubrics;
    }
}
