/*
 * Empties the processor's database by clearing all its tables.
 */
package com.quavodex.ses.scspt.communication

internal suspend fun CommandProcessor.cleanDb() {
    scspDB.clearAllTables()
}
