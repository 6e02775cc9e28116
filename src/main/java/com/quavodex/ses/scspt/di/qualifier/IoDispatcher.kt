/*
 * Declares an internal member-less marker annotation kept at runtime.
 */
package com.quavodex.ses.scspt.di.qualifier

@Retention(AnnotationRetention.RUNTIME)
internal annotation class IoDispatcher
