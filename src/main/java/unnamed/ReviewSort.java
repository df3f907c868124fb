package unnamed;

/**
 * Order of an organisation's reviews (OrgDetailViewModel asks for the newest first); value is what
 * v1/orgs/{id}/reviews takes as "sort". Search results have their own SortOrder.
 */
public enum ReviewSort {
    NEW("new");

    public final String value;

    ReviewSort(String value) {
        this.value = value;
    }
}
