/*
 * Five singleton paging states; as a sealed class, a when over them can be exhaustive.
 */
package com.quavodex.ses.scspt.core

internal sealed class PagingStatus {
    data object Prev : PagingStatus()
    data object Next : PagingStatus()
    data object Loading : PagingStatus()
    data object Loaded : PagingStatus()
    data object Ready : PagingStatus()
}
