/*
 * Resolves sign names and turns buffered text into Speech items. resolveSignName first asks the
 * resolver for the exact name. Only when fallback is set does it map known specific names to a
 * more general one and ask again. appendSegment flushes a StringBuilder into the speech list.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SignNameMapper {
    public static final GeoParser ROUNDABOUT_GER_PATTERN = new GeoParser("^roundabout_\\d+_ger$");
    public static final GeoParser ROUNDABOUT_PATTERN = new GeoParser("^roundabout_\\d+$");

    public static void appendSegment(StringBuilder stringBuilder, ArrayList<Speech> arrayList, SpeechReader reader, VoiceSegments speechSource) {
        // An empty buffer adds nothing, so repeated flushes never create empty items.
        if (stringBuilder.length() == 0) return;
        String text = stringBuilder.toString();
        if (reader != null) {
            // With a reader, the text goes through reader.read and no language is set; otherwise
            // the speech source's lang is attached.
            arrayList.add(new Speech(reader.read(text), null, reader));
        } else {
            arrayList.add(new Speech(text, speechSource.lang, null));
        }
        // Clearing the buffer lets the caller keep appending the next segment to the same builder.
        stringBuilder.setLength(0);
    }

    public static pd3 resolveSignName(String signName, boolean fallback, SuspendFunction1 resolver) {
        Object result = resolver.invoke(signName);
        // A non-null exact match is returned at once, even when fallback is true.
        if (result != null) return new pd3(signName, result);
        if (!fallback) return null;

        String fallbackName = null;
        if (StringUtils.sameValue(signName, "arrived_walk")) {
            fallbackName = "arrived";
        } else if (StringUtils.sameValue(signName, "ramp_right")) {
            fallbackName = "exit_right";
        } else if (StringUtils.sameValue(signName, "ramp_left")) {
            fallbackName = "exit_left";
        } else if (StringUtils.sameValue(signName, "along_start")) {
            fallbackName = "start";
        } else if (StringUtils.sameValue(signName, "merge_onto")) {
            fallbackName = "merge";
        } else if (StringUtils.sameValue(signName, "camera_mobile") || StringUtils.sameValue(signName, "camera_speed")
                || StringUtils.sameValue(signName, "camera_redlight") || StringUtils.sameValue(signName, "camera_average")
                || StringUtils.sameValue(signName, "event_police") || StringUtils.sameValue(signName, "event_camera")) {
            fallbackName = "camera";
        } else if (StringUtils.sameValue(signName, "event_other")) {
            fallbackName = "event_hazard";
        } else if (SignNameMapper.ROUNDABOUT_GER_PATTERN.matches(signName)) {
            fallbackName = "roundabout_exit_ger";
        } else if (SignNameMapper.ROUNDABOUT_PATTERN.matches(signName)) {
            fallbackName = "roundabout_enter";
        }

        // A name with no fallback mapping resolves to null.
        if (fallbackName == null) return null;
        Object match = resolver.invoke(fallbackName);
        // The pair carries the fallback name rather than the original, so callers can see which
        // name matched.
        return match != null ? new pd3(fallbackName, match) : null;
    }
}
