/*
 * Event holding a file Uri and a type string; as a data class, two requests with equal contents
 * are equal.
 */
package com.quavodex.ses.scspt.ui.event

import android.net.Uri
import com.quavodex.ses.scspt.ScsptEvent

data class OpenFileRequest(val fileUri: Uri, val type: String) : ScsptEvent
