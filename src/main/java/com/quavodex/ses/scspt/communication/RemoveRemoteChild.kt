/*
 * Delegates removal of the child with this uuid, returning whatever the interactor returns.
 */
package com.quavodex.ses.scspt.communication

suspend fun CommandProcessor.removeRemoteChild(uuid: String) =
    navigationRemoteInteractor.removeChild(uuid)
