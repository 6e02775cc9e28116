/*
 * Open base class for event data that adds nothing to DAppBase.
 */
package com.quavodex.ses.scspt.parser

open class DAppEventData(): DAppBase()
