/*
 * Reads the stored initial desktop commands synchronously from the model's initialDesktopDAO and
 * returns them unchanged.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.repository.InitialDesktopCommands

internal class InitialDesktopListLoader(private val scspModel: ScspModel) {
    fun run(): List<InitialDesktopCommands> = scspModel.initialDesktopDAO.getInitialDesktopCommands()
}
