/*
 * Contract for running a click action through event; implementations decide whether the action
 * runs.
 */
package com.quavodex.ses.scspt.layout.utils

interface SingleClickEvent {
    fun event(event: () -> Unit)

    companion object
}
