/*
 * Holds one menu entry's label, enabled flag and identifier; enabled by default.
 */
package com.quavodex.ses.scspt.layout.components.actionSheet

data class Action(val text: String, val enabled: Boolean = true, val uuid: String = "")
