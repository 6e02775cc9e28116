package com.quavodex.ses.scspt.di.module

import android.content.Context

import m3.r_2

/**
 * Produces the file backing the preferences data store.
 */
class PreferencesDataStoreFactory(private val appContext: Context) : () -> Any? {
    /**
     * Builds the name "preferences.preferences_pb"; changing it points the store at a fresh, empty
     * file.
     */
    override fun invoke(): Any? =
        r_2.p(appContext, "preferences" + ".preferences_pb")
}
