/*
 * Either alerts that offline login failed or replays stored commands; database reads and parsing
 * run on the IO dispatcher, while sends run in the caller's context.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.db.entity.InitialDesktopCommands
import com.quavodex.ses.scspt.parser.JSONParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the initial desktop commands from the DB and replays them on the socket channel.
 */
internal suspend fun CommandProcessor.offlineLoginBlock() {
    val blocks: List<InitialDesktopCommands> = withContext(Dispatchers.IO) {
        initialDesktopList
    }

    // An empty store, a configured connection and existing OAuth info together mean offline login
    // cannot proceed, so the user is alerted and nothing is sent.
    if (blocks.isEmpty() && connConfig.isConfigured()) {
        if (oAuth.oAuthInfo != null) {
            alertManager.show(context.getString(R.string.general_attention), "${context.getString(R.string.t_key_offline_login_failed)} ${context.getString(R.string.t_key_offline_login_failed_hint)}") { _, _ -> }
            return
        }
    }

    // Any other empty case, such as an unconfigured connection, returns silently.
    if (blocks.isEmpty()) return

    val parser = JSONParser.getInstance()

    blocks.forEach { dbCommand: InitialDesktopCommands ->
        if (dbCommand.binaryContent == null) {
            withContext(Dispatchers.IO) {
                dbCommand.storedStringCommand(parser)
            }.also {
                remoteApi.socketChannel.send(it)
            }
        } else {
            withContext(Dispatchers.IO) {
                dbCommand.storedBinaryCommand(parser)
            }.also {
                remoteApi.socketChannel.send(it)
            }
        }
    }
}
