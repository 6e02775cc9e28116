/*
 * Lets a thread wait on a semaphore until an OAuth refresh callback such as refreshToken's fires.
 */
package com.quavodex.ses.scspt.communication.oauth

import net.openid.appauth.AuthorizationException
import java.util.concurrent.Semaphore

internal class RefreshTokenCallback(private val semaphore: Semaphore) : (AuthorizationException?) -> Unit {

    override fun invoke(exception: AuthorizationException?) {
        // Released even when an exception is passed, so a waiting thread also wakes after a failed
        // refresh.
        this.semaphore.release()
    }
}
