package unnamed;

/**
 * The when-mapping the edit request's payload switch reads (Kotlin's WhenMappings for ReportProblem,
 * here named tq3): for each problem, by ordinal, the payload branch built for it.
 */
public final class px3 {
    public static final int[] $SwitchMap$unnamed$tq3;

    static {
        int[] map = new int[ReportProblem.values().length];
        map[ReportProblem.ORG_NAME.ordinal()] = 1;
        map[ReportProblem.BUILDING_NAME.ordinal()] = 2;
        map[ReportProblem.ORG_ADDRESS.ordinal()] = 3;
        map[ReportProblem.NO_ADDRESS.ordinal()] = 4;
        map[ReportProblem.BUILDING_ADDRESS.ordinal()] = 5;
        map[ReportProblem.BUILDING_LEVELS.ordinal()] = 6;
        map[ReportProblem.ORG_PHONE.ordinal()] = 7;
        map[ReportProblem.ORG_HOURS.ordinal()] = 8;
        map[ReportProblem.ORG_CLOSED.ordinal()] = 9;
        map[ReportProblem.ORG_TEMP_CLOSED.ordinal()] = 10;
        map[ReportProblem.ORG_MOVED.ordinal()] = 11;
        map[ReportProblem.ENTRANCE.ordinal()] = 12;
        map[ReportProblem.NO_BUILDING.ordinal()] = 13;
        map[ReportProblem.MAP_ERROR.ordinal()] = 14;
        map[ReportProblem.TRANSIT.ordinal()] = 15;
        map[ReportProblem.OTHER.ordinal()] = 16;
        $SwitchMap$unnamed$tq3 = map;
    }

    private px3() {
    }
}
