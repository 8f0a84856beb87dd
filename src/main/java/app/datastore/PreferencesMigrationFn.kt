/*
 * Copies SharedPreferences entries into DataStore Preferences without overwriting any key the
 * DataStore already holds. A null keysToMigrate means every key is taken. The remaining entries
 * get typed keys chosen by each value's runtime type, are written into a mutable copy of
 * prefsState, and the copy is returned as read-only Preferences.
 */
package app.datastore

import android.content.SharedPreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

suspend fun PreferencesMigrationFn(
    prefs: SharedPreferences,
    keysToMigrate: Set<String>?,
    prefsState: Preferences,
): Preferences {
    val existingKeys = prefsState.asMap().keys.map(Preferences.Key<*>::name)
    // Set values are copied with toSet so the result holds its own set objects. Keys already in
    // prefsState are dropped afterwards, so stored values win: a key "x" present in both keeps its
    // DataStore value.
    val snapshot = prefs.all
        .filterKeys { key -> keysToMigrate == null || key in keysToMigrate }
        .mapValues { (_, value) ->
            when (value) {
                is Set<*> -> value.toSet()
                else -> value
            }
        }
        .filterKeys { key -> key !in existingKeys }

    return prefsState.toMutablePreferences().apply {
        snapshot.forEach { (key, value) ->
            when (value) {
                is Boolean -> this[booleanPreferencesKey(key)] = value
                is Float -> this[floatPreferencesKey(key)] = value
                is Int -> this[intPreferencesKey(key)] = value
                is Long -> this[longPreferencesKey(key)] = value
                is String -> this[stringPreferencesKey(key)] = value
                is Set<*> -> {
                    // Values of any type not listed above fall through the when and are not
                    // migrated. The cast relies on SharedPreferences sets holding only strings.
                    @Suppress("UNCHECKED_CAST")
                    this[stringSetPreferencesKey(key)] = value as Set<String>
                }
            }
        }
    }.toPreferences()
}
