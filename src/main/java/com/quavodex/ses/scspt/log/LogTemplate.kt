package com.quavodex.ses.scspt.log

import android.util.Log
import C5.Template
import timber.log.Timber

class LogTemplate(private val prefix: String, private val formattedMessage: (String, String) -> String = { tag, message ->
    (if (tag.isNotBlank()) "[$tag]" else "") + ": " + message
}) {

    private val tree: Timber.Tree = Timber.tag(prefix)

    fun log2(message: String?, t: Throwable? = null, priority: Int = Log.DEBUG, tag: String? = null, raw: Boolean = false) {
        // raw skips formatting; a null message is passed through unformatted.
        val msg = if (!raw && message != null) formattedMessage(prefix, message) else message
        val desiredTree = if (tag != null) Timber.tag(tag) else tree
        desiredTree.log(priority, t, msg)
    }

    fun extend(): LogTemplate {
        // The new template's own prefix is "DeepLinks", but the formatter closes over this
        // template's prefix. Example: prefix "A", tag "B" gives "[A]/B msg".
        return LogTemplate("DeepLinks") { tag, msg ->
            when {
                prefix.isNotBlank() && tag.isNotBlank() -> "[$prefix]/$tag $msg"
                prefix.isBlank() && tag.isNotBlank() -> "[$tag] $msg"
                prefix.isNotBlank() && tag.isBlank() -> "[$prefix] $msg"
                else -> msg
            }
        }
    }
}

fun LogTemplate.logError(t: Throwable?, message: String?) {
    log2(message, t, Log.ERROR, null)
}

fun newTemplate(): Template {
    return Template(null)
}

fun LogTemplate.logTrace(message: String?) {
    log2(message, priority = Log.VERBOSE, tag = null)
}
