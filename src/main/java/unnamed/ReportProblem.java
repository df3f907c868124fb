package unnamed;

/**
 * What a report-an-error form says is wrong. The order is the one the form's labels and checks
 * are keyed on (ReportFormViewModel, the problem list's labels): org problems, building problems,
 * then the map-wide ones. code is the edit type sent as the request's type (v1/edits); the my-content
 * list names these types (org_closed, org_moved, org_edit, building, entrance, map_error, transit).
 */
public enum ReportProblem {
    ORG_CLOSED("org_closed"),
    ORG_TEMP_CLOSED("org_closed"),
    ORG_MOVED("org_moved"),
    ORG_NAME("org_edit"),
    ORG_PHONE("org_edit"),
    ORG_HOURS("org_edit"),
    ORG_ADDRESS("org_edit"),
    BUILDING_ADDRESS("building"),
    BUILDING_NAME("building"),
    BUILDING_LEVELS("building"),
    ENTRANCE("entrance"),
    // The next three carry the exact problem in the payload ("problem").
    NO_BUILDING("map_error"),
    NO_ADDRESS("map_error"),
    TRANSIT("transit"),
    MAP_ERROR("map_error"),
    OTHER("other");

    public final String code;

    ReportProblem(String code) {
        this.code = code;
    }
}
