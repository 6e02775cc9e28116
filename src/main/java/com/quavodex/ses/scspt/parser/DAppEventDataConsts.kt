/*
 * Singleton object meant for event-data constants; it declares no members.
 */
package com.quavodex.ses.scspt.parser

object DAppEventDataConsts {
}
