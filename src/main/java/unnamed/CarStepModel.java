/*
 * Holds one route step as an immutable value: a maneuver code, an optional exit number, an icon
 * type, cue text, a road name, a lane list and a distance. copy derives a new step from an
 * existing one and replaces only the cue, lanes or distance, as a bit mask chooses. equals,
 * hashCode and toString all cover the seven fields in the same order.
 */
package unnamed;

import java.util.List;

public final class CarStepModel {

	public final int maneuverType;

	public final Integer exit;

	public final String iconType;

	public final String cue;

	public final String road;

	public final List lanes;

	public final double distanceM;

	public CarStepModel(int maneuverType, Integer exit, String iconType, String cue, String road, List lanes, double distanceM) {
		this.maneuverType = maneuverType;
		this.exit = exit;
		// Dereferences iconType so that a null icon type throws NullPointerException before any
		// field is assigned; the constructor leaves the other references unchecked.
		iconType.getClass();
		this.iconType = iconType;
		this.cue = cue;
		this.road = road;
		this.lanes = lanes;
		this.distanceM = distanceM;
	}

	/**
	 * A set mask bit keeps the source's value and a clear bit takes the argument: 8 selects cue,
	 * 32 selects lanes and 64 selects distance, while maneuver, exit, icon and road always come
	 * from source. For example, mask 72 (8 | 64) keeps the source cue and distance but uses the
	 * given lanes.
	 */
	public static CarStepModel copy(CarStepModel source, String cue, List lanes, double distanceM, int mask) {
		int maneuverType = source.maneuverType;
		Integer exit = source.exit;
		String iconType = source.iconType;
		String cue1 = (mask & 8) != 0 ? source.cue : cue;
		String road = source.road;
		List lanes1 = (mask & 32) != 0 ? source.lanes : lanes;
		double distanceM1 = (mask & 64) != 0 ? source.distanceM : distanceM;
		source.getClass();
		iconType.getClass();
		return new CarStepModel(maneuverType, exit, iconType, cue1, road, lanes1, distanceM1);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof CarStepModel)) return false;
		CarStepModel that = (CarStepModel) other;
		if (maneuverType != that.maneuverType) return false;
		if (!StringUtils.equal(exit, that.exit)) return false;
		if (!StringUtils.equal(iconType, that.iconType)) return false;
		if (!cue.equals(that.cue)) return false;
		if (!StringUtils.equal(road, that.road)) return false;
		if (!lanes.equals(that.lanes)) return false;
		// Double.compare treats two NaN distances as equal and treats 0.0 and -0.0 as different.
		return Double.compare(distanceM, that.distanceM) == 0;
	}

	@Override
	public int hashCode() {
		int result = Integer.hashCode(maneuverType) * 31;
		result = HashUtils.mixString(HashUtils.mixString((result + (exit == null ? 0 : exit.hashCode())) * 31, 31, iconType), 31, cue);
		result = HashUtils.mixList((result + (road != null ? road.hashCode() : 0)) * 31, 31, lanes);
		return Double.hashCode(distanceM) + result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("CarStepModel(maneuverType=");
		sb.append(maneuverType);
		sb.append(", exit=");
		sb.append(exit);
		sb.append(", iconType=");
		ColorUtils.appendParts(sb, iconType, ", cue=", cue, ", road=");
		sb.append(road);
		sb.append(", lanes=");
		sb.append(lanes);
		sb.append(", distanceM=");
		sb.append(distanceM);
		sb.append(")");
		return sb.toString();
	}
}
