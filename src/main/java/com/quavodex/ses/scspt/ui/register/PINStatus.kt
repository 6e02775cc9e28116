/*
 * Three states for a PIN step: succeeded, failed, or needing a second entry.
 */
package com.quavodex.ses.scspt.ui.register

enum class PINStatus {
	SUCCEED,
	FAILED,
	NEED_SECOND,
}
