package unnamed;

import java.util.List;
import java.util.Map;

// One pack of the bundled index (MultiCaseMapper kind 2): id, kind ("city" unless given), detail level, bbox as
// "w,s,e,n" text, name, names per language and the files of known types (PackFileInfo).
public final class PackDefinition {
    public final String id;
    public final String kind;
    public final int detail;
    public final String bbox;
    public final String name;
    public final Map names;
    public final List files;

    public PackDefinition(String id, String kind, int detail, String bbox, String name, Map names, List files) {
        this.id = id;
        this.kind = kind;
        this.detail = detail;
        this.bbox = bbox;
        this.name = name;
        this.names = names;
        this.files = files;
    }
}
