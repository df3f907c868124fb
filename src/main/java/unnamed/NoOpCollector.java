/*
 * Shared Collector that ignores each emitted value and returns UnitValue immediately.
 */
package unnamed;

public final class NoOpCollector implements Collector {
	public static final NoOpCollector INSTANCE = new NoOpCollector();

	@Override
	public final Object emit(Object obj, vg0 continuation) {
		return UnitValue.INSTANCE;
	}
}
