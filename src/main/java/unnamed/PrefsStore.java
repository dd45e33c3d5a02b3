package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept across launches in the app's shared preferences.
 */
public class PrefsStore {
    private final SharedPreferences preferences;

    public PrefsStore(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /** The stored value, or null when the key is absent. */
    public String get(String key) {
        return preferences.getString(key, null);
    }

    public String getOrDefault(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
