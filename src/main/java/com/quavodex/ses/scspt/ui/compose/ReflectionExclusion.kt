package com.quavodex.ses.scspt.ui.compose

/**
 * Marks holder classes (StableVal, StablePair) that reflection over the app's own types leaves
 * out; it has no behaviour of its own.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ReflectionExclusion
