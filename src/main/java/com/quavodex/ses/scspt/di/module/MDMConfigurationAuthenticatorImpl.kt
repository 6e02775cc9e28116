package com.quavodex.ses.scspt.di.module

import Y6.l_2

import com.quavodex.ses.scspt.communication.MDMConfigurationAuthenticator
import com.quavodex.ses.scspt.data.model.LoadResult

/**
 * Always reports a successful configuration load and never fails.
 */
class MDMConfigurationAuthenticatorImpl: MDMConfigurationAuthenticator {

    override fun getConfiguration(): l_2 {
        // The result is built fresh on each call and carries no data beyond Unit.
        return l_2(LoadResult.Success(Unit), 1)
    }
}
