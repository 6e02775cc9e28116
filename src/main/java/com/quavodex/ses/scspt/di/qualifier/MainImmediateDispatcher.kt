/*
 * Declares an internal marker annotation stored in class files but hidden from reflection.
 */
package com.quavodex.ses.scspt.di.qualifier

@Retention(AnnotationRetention.BINARY)
internal annotation class MainImmediateDispatcher
