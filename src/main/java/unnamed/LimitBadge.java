package unnamed;

/**
 * The alert card's limit badge under the name CardComposable calls it by: ReportComponents.countBadge.
 */
public final class LimitBadge {
    private LimitBadge() {
    }

    public static void show(Integer limit, float sizeDp, sl1 composer, int changed, int changed2) {
        ReportComponents.countBadge(limit, sizeDp, composer, changed, changed2);
    }
}
