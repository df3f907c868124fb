package tm.takmyn.core.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The models' own serializers, as the API client decodes its bodies. */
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
}
