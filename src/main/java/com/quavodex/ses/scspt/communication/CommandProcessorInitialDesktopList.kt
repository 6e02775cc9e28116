/*
 * Queries the stored initial desktop commands through the DAO anew on every property access.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.db.entity.InitialDesktopCommands

internal val CommandProcessor.initialDesktopList: List<InitialDesktopCommands>
    get() = initialDesktopDAO.getInitialDesktopCommands()
