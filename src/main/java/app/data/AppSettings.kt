package app.data

import android.content.SharedPreferences

/**
 * The app's SharedPreferences, written one value at a time. putInt takes the value before the key,
 * as UserPreferences calls it.
 */
class AppSettings(val prefs: SharedPreferences) {
    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun putInt(value: Int, key: String) = prefs.edit().putInt(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
}
