/*
 * Marker subtype of SearchDataSource; it adds no members of its own.
 */
package com.quavodex.ses.scspt.data.datasource.search

interface DispatchableSearchDataSource : SearchDataSource
