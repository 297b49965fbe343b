// Stand-in for Firebase Crashlytics' report JSON object parser (renamed): reads one object from JSON.
package events;

import android.util.JsonReader;

import java.io.IOException;

public interface EventCallback {
    Object parse(JsonReader reader) throws IOException;
}
