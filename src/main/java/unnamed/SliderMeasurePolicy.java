/*
 * Measures and places a slider made of one thumb and one track child. The thumb, found by its
 * fn4.THUMB tag, is measured first with the incoming constraints. The track, tagged fn4.TRACK, is
 * then measured with constraints adjusted along the slider's axis by the thumb's size. The thumb's
 * offset along that axis comes from state.c() times the track's length, and the total size is
 * stored into the slider state before placement is returned.
 */
package unnamed;

import java.util.List;

public final class SliderMeasurePolicy implements no2 {

	public final vn4 slider;

	public SliderMeasurePolicy(vn4 slider) {
		this.slider = slider;
	}

	@Override
	public final oo2 b(po2 po, List measurables, long constraints) {
		vn4 state = this.slider;
		float[] floatArray = state.f;
		h83 orientation = state.l;
		int size = measurables.size();
		for (int i = 0; i < size; i++) {
			jo2 thumbMeasurable = (jo2) measurables.get(i);
			if (rr.w(thumbMeasurable) == fn4.THUMB) {
				zj3 thumb = thumbMeasurable.y(constraints);
				int trackCount = measurables.size();
				for (int j = 0; j < trackCount; j++) {
					jo2 trackMeasurable = (jo2) measurables.get(j);
					if (rr.w(trackMeasurable) == fn4.TRACK) {
						// The negated thumb.g (vertical) or thumb.f (horizontal) is passed to
						// jf0.j, so the track is measured against constraints that account for the
						// thumb on the main axis only.
						zj3 track = orientation == h83.Vertical
							? trackMeasurable.y(if0.a(jf0.j(constraints, 0, -thumb.g, 1), 0, 0, 0, 0, 14))
							: trackMeasurable.y(if0.a(jf0.j(constraints, -thumb.f, 0, 2), 0, 0, 0, 0, 11));
						tv3 thumbY = new tv3();
						float fraction = state.c();
						// The results of these comparisons are not used
						if (!l12.m(fraction, floatArray.length != 0 ? Float.valueOf(floatArray[0]) : null)) {
							l12.m(fraction, bk.i0(floatArray));
						}
						track.U(un4.f);
						int width;
						int height;
						int trackX;
						int trackY;
						int thumbX;
						if (orientation == h83.Vertical) {
							width = Math.max(track.f, thumb.f);
							int thumbHeight = thumb.g;
							int trackHeight = track.g;
							height = thumbHeight + trackHeight;
							// Half the thumb is added before the track's start, so the thumb's
							// center lines up with the track's ends at fractions 0 and 1.
							trackX = (width - track.f) / 2;
							trackY = thumbHeight / 2;
							thumbX = (width - thumb.f) / 2;
							thumbY.f = eo2.L(trackHeight * fraction);
						} else {
							width = thumb.f + track.f;
							height = Math.max(track.g, thumb.g);
							trackX = thumb.f / 2;
							trackY = (height - track.g) / 2;
							// For example, with thumb.f 20, track.f 200 and fraction 0.25, width
							// is 220, trackX is 10 and thumbX is eo2.L(50.0). With track.g 4 and
							// thumb.g 20, height is 20, trackY is 8 and thumbY.f is 0.
							thumbX = eo2.L(track.f * fraction);
							thumbY.f = (height - thumb.g) / 2;
						}
						state.g.i(width);
						state.h.i(height);
						rn4 placement = new rn4(track, trackX, trackY, thumb, thumbX, thumbY);
						return po.F(width, height, e01.f, placement);
					}
				}
				af2.b("Collection contains no element matching the predicate.");
				sw.m();
				return null;
			}
		}
		af2.b("Collection contains no element matching the predicate.");
		sw.m();
		return null;
	}
}
