/*
 * Builds the preferences DataStore the first time the property is read from any Context, then
 * returns that same instance on every later read through this delegate. Migrations are produced
 * from the application context at that first build.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DataStoreDelegate(
    private val name: String,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    @Volatile
    private var cachedStore: DataStore<Preferences>? = null
    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        // Double-checked locking. The volatile read skips the lock once the store exists. The
        // second check inside the lock stops two threads that both passed the first check from
        // each creating a store on the same file.
        return cachedStore ?: synchronized(lock) {
            cachedStore ?: run {
                val context = thisRef.applicationContext
                val migrations = produceMigrations(context)
                PreferenceDataStoreFactory.create(
                    migrations = migrations,
                    scope = scope,
                ) { context.preferencesDataStoreFile(name) }.also { cachedStore = it }
            }
        }
    }
}
