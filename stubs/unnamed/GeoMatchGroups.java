package unnamed;

import java.util.List;

// Kotlin's MatchResult.groupValues as the callers cast it (MatchGroups is the list).
public interface GeoMatchGroups extends List<String> {
}
