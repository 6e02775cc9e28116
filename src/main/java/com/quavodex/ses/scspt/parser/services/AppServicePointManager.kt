package com.quavodex.ses.scspt.parser.services

/**
 * Marker interface for the AppServicePointManager.
 */
interface AppServicePointManager: AppServicePointProvider
