package tm.takmyn.core.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The models' own serializers, as the API client decodes and encodes its bodies. */
public class ModelJsonTest {
    private final Json json = Json.Default;

    @Test
    public void trafficScoreDecodesGivenFieldsAndDefaultsTheRest() {
        TrafficScore score = (TrafficScore) json.decodeFromString(TrafficScore.$serializer.INSTANCE, "{\"score\":7,\"text\":\"busy\"}");
        assertEquals(7, score.score);
        assertEquals(0, score.level);
        assertEquals("busy", score.text);
        assertNull(score.updatedAt);
        // A missing hasData means data is present.
        assertTrue(score.hasData);
    }

    @Test
    public void trafficScoreRoundTripKeepsFalseFlagAndDropsDefaults() {
        TrafficScore score = (TrafficScore) json.decodeFromString(TrafficScore.$serializer.INSTANCE, "{\"hasData\":false}");
        assertFalse(score.hasData);
        String text = json.encodeToString(TrafficScore.$serializer.INSTANCE, score);
        assertEquals("{\"hasData\":false}", text);
        assertEquals(score, json.decodeFromString(TrafficScore.$serializer.INSTANCE, text));
    }
}
