/*
 * A parameterless action over a BundledPackManager: modes 0 and 1 reset its state, and any other
 * mode reads the bundled packs index from the app assets. The index JSON is read whole into memory
 * and the stream is closed before parsing. Parsing builds a BundleEntry from the top-level id, the
 * parsed packs and the voices. Any failure returns null rather than an exception.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BundledPacksLoader implements Action2 {

    public final BundledPackManager source;
    public final byte mode;

    public BundledPacksLoader(BundledPackManager bundledPackManager, byte b) {
        this.mode = b;
        this.source = bundledPackManager;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        BundledPackManager bundledPackManager = source;
        switch (mode) {
            case 0:
                bundledPackManager.resetState();
                return unitValue;
            case 1:
                bundledPackManager.resetState();
                return unitValue;
            default: {
                BundleEntry voiceEntry;
                try {
                    // A missing asset file raises FileNotFoundException, which returns null
                    // without logging.
                    InputStream assetStream = bundledPackManager.host.context.getAssets().open("bundled-packs/index.json");
                    String jsonString;
                    try {
                        assetStream.getClass();
                        // available() is only an estimate, so the starting buffer is at least 8192
                        // bytes, and the output stream grows past that as needed.
                        int bufferSize = Math.max(8192, assetStream.available());
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(bufferSize);
                        CollectionUtils.copy(assetStream, outputStream);
                        byte[] bytes = outputStream.toByteArray();
                        bytes.getClass();
                        jsonString = new String(bytes, DefaultOption.DEFAULT_CHARSET);
                    } catch (Throwable t) {
                        try {
                            throw t;
                        } catch (Throwable t2) {
                            // On a read or decode failure the stream is closed with the original
                            // throwable passed along, and that throwable is then rethrown to the
                            // outer handlers.
                            EventUtils.closeWithCause(assetStream, t);
                            throw t2;
                        }
                    }
                    assetStream.close();
                    JSONObject root = new JSONObject(jsonString);

                    // getString throws if id is absent; that exception reaches the generic handler
                    // below and is logged.
                    String voiceId = root.getString("id");
                    voiceId.getClass();

                    List soundSets = BundledPackManager.parseEntries(
                        root.optJSONArray("packs"),
                        new MultiCaseMapper((byte) 2)
                    );

                    JSONArray voiceArray = root.optJSONArray("voices");
                    List voices;
                    // A missing voices array gives an empty list; each voice entry must carry an
                    // id, which parseEntry receives beside the object.
                    if (voiceArray == null) {
                        voices = EmptyList.INSTANCE;
                    } else {
                        int count = voiceArray.length();
                        ArrayList voicesList = new ArrayList(count);
                        for (int i = 0; i < count; i++) {
                            JSONObject entryJson = voiceArray.getJSONObject(i);
                            entryJson.getClass();
                            String id = entryJson.getString("id");
                            id.getClass();
                            voicesList.add(BundledPackManager.parseEntry(entryJson, id));
                        }
                        voices = voicesList;
                    }

                    voiceEntry = new BundleEntry(voiceId, soundSets, voices);
                } catch (FileNotFoundException e) {
                    return null;
                } catch (Exception e) {
                    ColorUtils.logMessage("Bundled packs index unreadable: ", e.getMessage(), "BundledPacks");
                    return null;
                }
                return voiceEntry;
            }
        }
    }
}
