/*
 * Declares a Dagger module object that provides no bindings; it only holds private string
 * constants naming preference files and the Android keystore provider.
 */
package com.quavodex.ses.scspt.di.module

import dagger.Module

@Module
object DataModule {

    private const val ENCRYPTED_FILE_NAME: String = "com.quavodex.ses.scpst.prefs.file"
    private const val KEYSTORE_PROVIDER: String = "AndroidKeyStore"
    private const val PREFERENCES: String = "preferences"
    private const val PREFS_FILENAME: String = "com.quavodex.ses.scpst.prefs"
}
