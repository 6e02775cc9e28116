/*
 * Key strings for remote configuration; one entry, for the login prompt.
 */
package com.quavodex.ses.scspt.core

object RemoteConfig {
    const val SHOULD_LOGIN_PROMPT = "should_login_prompt"
}
