package com.quavodex.ses.scspt.ui.util

/**
 * Kept despite having no referenced members, so the unused warning is silenced.
 */
@Suppress("unused")
internal object BindingAdapter
