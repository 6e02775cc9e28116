/*
 * Whenever the socket reports open, requests a resend check through sendStatus; closures are
 * ignored.
 */
package com.quavodex.ses.scspt.communication

internal suspend fun CommandProcessor.observeSocketOpened() {
    remoteApi.socketOpened.collect { opened ->

        if (opened) {
            sendStatus.emit(true to true)
        }
    }
}
