package com.quavodex.ses.scspt.widget

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.glance.state.GlanceStateDefinition
import java.io.File
import kotlinx.coroutines.flow.first

/**
 * [GlanceStateDefinition]: Defines the Glance widgets data store and file.
 */
object WidgetStateDefinition : GlanceStateDefinition<Preferences> {
    private const val DATA_STORE_FILENAME = "booking_widget_preference"

    /**
     * The property delegate keeps one DataStore per process for this file name, since opening two
     * DataStores on the same file is not allowed.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = DATA_STORE_FILENAME
    )

    /**
     * fileKey is ignored, so every widget instance shares the same preferences.
     */
    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<Preferences> =
        context.dataStore

    /**
     * This path must match where preferencesDataStore writes the file, or Glance will look at a
     * different file than the one the widget reads.
     */
    override fun getLocation(context: Context, fileKey: String): File =
        File(context.applicationContext.filesDir, "datastore/$DATA_STORE_FILENAME")

    /**
     * Store the booking title.
     * @param context Application or activity context.
     * @param type [String]: The booking title.
     */
    suspend fun WidgetStateDefinition.storeBookingTitle(
        context: Context,
        type: String,
    ) {
        context.dataStore.edit { preferences ->
            preferences[stringPreferencesKey(BOOKING_TITLE_VALUE)] = type
        }
    }

    /**
     * Store the booking type value.
     * @param context Application or activity context.
     * @param type [String]: The booking type value.
     */
    suspend fun WidgetStateDefinition.storeBookingTypeValue(
        context: Context,
        type: String,
    ) {
        context.dataStore.edit { preferences ->
            preferences[stringPreferencesKey(BOOKING_TYPE_VALUE)] = type
        }
    }

    /**
     * Retrieve the booking type value.
     * @param context Application or activity context.
     * @return the booking type [String], otherwise `null`.
     */
    suspend fun WidgetStateDefinition.getBookingTypeValueState(context: Context): String? {
        // This reads one snapshot and returns null when no type value has been stored yet.
        return context.dataStore
            .data
            .first()[stringPreferencesKey(BOOKING_TYPE_VALUE)]
    }

    /**
     * Retrieve the loading state.
     * @param context Application or activity context.
     * @return the stored loading state, `true` if none is stored.
     */
    suspend fun WidgetStateDefinition.getLoadingState(context: Context): Boolean {
        // The value is stored as a string, so anything other than "true" (ignoring case) reads as
        // false, and a missing key reads as true so the widget starts out loading.
        return context.dataStore
            .data
            .first()[stringPreferencesKey(LOADING_STATE)]
            ?.toBoolean() ?: true
    }

    /**
     * Store the loading state.
     * @param context Application or activity context.
     * @param isLoading [Boolean]: The loading state..
     */
    suspend fun WidgetStateDefinition.storeLoadingState(
        context: Context,
        isLoading: Boolean,
    ) {
        context.dataStore.edit { preferences ->
            preferences[stringPreferencesKey(LOADING_STATE)] = isLoading.toString()
        }
    }

    /**
     * Store the "booking since" text.
     * @param context Application or activity context.
     * @param type [String]: The "booking since" time.
     */
    suspend fun WidgetStateDefinition.storeBookingSinceText(
        context: Context,
        type: String,
    ) {
        context.dataStore.edit { preferences ->
            preferences[stringPreferencesKey(BOOKING_SINCE_TEXT)] = type
        }
    }

    /**
     * Remove all data.
     * @param context Application or activity context.
     */
    suspend fun WidgetStateDefinition.clearWidgetData(context: Context) {
        // This removes every key in the file, including the loading state, which then reads as
        // true again.
        context.dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    /**
     * These key names are what is persisted on the device, so renaming one drops its stored value.
     */
    private const val BOOKING_TITLE_VALUE = "booking_title"
    private const val BOOKING_TYPE_VALUE = "booking_type_value"
    private const val BOOKING_SINCE_TEXT = "booking_since_text"
    private const val LOADING_STATE = "loading_state_key"
}
