/*
 * Exposes the initial desktop DAO, fetched from the database on each access.
 */
package com.quavodex.ses.scspt.communication

internal val CommandProcessor.initialDesktopDAO
    get() = scspDB.getInitialDesktopDao()
