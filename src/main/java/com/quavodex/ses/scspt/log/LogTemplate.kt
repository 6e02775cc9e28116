/*
 * Wraps Timber with prefixed loggers: LogTemplate formats each message through a pluggable
 * formatter keyed by its prefix, then logs it through a Timber tree, optionally chosen by a
 * per-call tag. Template is a lazy property delegate that builds and caches one LogTemplate, and
 * the top-level helpers create such delegates or add error and trace shortcuts.
 */
package com.quavodex.ses.scspt.log

import android.util.Log
import timber.log.Timber
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LogTemplate(private val prefix: String, private val formattedMessage: (String, String) -> String = { tag, message ->
    (if (tag.isNotBlank()) "[$tag]" else "") + ": " + message
}) {

    private val tree: Timber.Tree = Timber.tag(prefix)

    fun log2(message: String?, t: Throwable? = null, priority: Int = Log.DEBUG, tag: String? = null, raw: Boolean = false) {
        // The formatter runs only for non-null, non-raw messages; with the default formatter,
        // prefix "Auth" and message "ok" give "[Auth]: ok".
        val msg = if (!raw && message != null) formattedMessage(prefix, message) else message
        // A non-null tag routes this message through Timber.tag(tag) instead of the stored tree.
        val desiredTree = if (tag != null) Timber.tag(tag) else tree
        desiredTree.log(priority, t, msg)
    }

    fun log(message: String?) = log2(message)

    fun d(message: String?, tag: String? = null) = log2(message, priority = Log.DEBUG, tag = tag)

    fun debug(message: String?) = log2(message, priority = Log.DEBUG)

    fun i(message: String?) = log2(message, priority = Log.INFO)

    /**
     * [mdc] is the tag the message goes under (e.g. SCSP_LOGGER_JSON_SID); a JSON message is passed
     * raw so the tree can print it as JSON.
     */
    fun info(message: String?, mdc: String? = null, isJson: Boolean = false) =
        log2(message, priority = Log.INFO, tag = mdc, raw = isJson)

    fun t(message: String?) = log2(message, priority = Log.VERBOSE)

    fun extend(): LogTemplate {
        // The extended template is always prefixed "DeepLinks", and its formatter receives that as
        // the tag; with this template's prefix "Home", a message "open" becomes "[Home]/DeepLinks
        // open".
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

fun LogTemplate.error(t: Throwable?, message: String?) {
    log2(message, t, Log.ERROR, null)
}

fun newTemplate(): Template {
    return Template(null)
}

fun logTemplate(): Template = Template(null)

fun logger(): Template = Template(null)

/**
 * Property delegate giving each owner one LogTemplate, prefixed with [prefix] or, when null, with
 * the owner's class name.
 */
class Template(private val prefix: String?) : ReadOnlyProperty<Any, LogTemplate> {
    private var template: LogTemplate? = null

    // The first read builds and caches the template, and later reads reuse it; without a prefix,
    // the runtime class name of thisRef is used.
    override fun getValue(thisRef: Any, property: KProperty<*>): LogTemplate =
        template ?: LogTemplate(prefix ?: thisRef::class.java.simpleName).also { template = it }
}

fun LogTemplate.trace(message: String?) {
    log2(message, priority = Log.VERBOSE, tag = null)
}
