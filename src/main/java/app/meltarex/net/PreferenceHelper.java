package app.meltarex.net;

import android.content.SharedPreferences;

/**
 * The app's preferences, set by the splash screen, which stores the device id under "AndroidId".
 */
public class PreferenceHelper {
    public static SharedPreferences preferences;
}
