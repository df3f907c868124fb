package unnamed;

/**
 * Order of an organisation's reviews (OrgDetailViewModel asks for the newest first; the reviews list offers the four
 * its strings name: newest, most useful, highest and lowest rated); value is what v1/orgs/{id}/reviews takes as
 * "sort". Search results have their own SortOrder.
 */
public enum ReviewSort {
    NEW("new"),
    USEFUL("useful"),
    HIGH("rating_desc"),
    LOW("rating_asc");

    public final String value;

    ReviewSort(String value) {
        this.value = value;
    }

    /** The order's name in the list's sort row. */
    public final String label(ExtendedContext strings) {
        switch (this) {
            case USEFUL:
                return strings.mostUseful();
            case HIGH:
                return strings.highestRated();
            case LOW:
                return strings.lowestRated();
            default:
                return strings.newest();
        }
    }
}
