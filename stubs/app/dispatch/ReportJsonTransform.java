// Stand-in for Firebase Crashlytics' report JSON transform (renamed): its JSON encoder and its reader of one nested object.
package app.dispatch;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.android.gms.internal.ads.kd_2;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReportJsonTransform {
    public static final kd_2 JSON_ENCODER = new kd_2();

    /** Reads one JSON object into a map of its names to their string and number values. */
    public static Object readObject(JsonReader reader) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            JsonToken token = reader.peek();
            if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                values.put(name, reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return values;
    }
}
