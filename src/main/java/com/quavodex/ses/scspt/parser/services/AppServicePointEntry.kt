package com.quavodex.ses.scspt.parser.services

/**
 * Annotation to mark a class as a service point entry.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class AppServicePointEntry
