package com.quavodex.ses.scspt.communication

import Y6.l_2

/**
 * Supplies the configuration used for MDM authentication, returned as l_2.
 */
interface MDMConfigurationAuthenticator {
    fun getConfiguration(): l_2
}
