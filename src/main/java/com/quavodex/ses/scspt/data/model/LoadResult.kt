/*
 * Models a load outcome as in progress, failed or succeeded, with extensions that rewrap a result
 * for another value type.
 */
package com.quavodex.ses.scspt.data.model

sealed interface LoadResult<out T> {

    /**
     * The Unit property exists only because a data class needs one, so all Loading instances are
     * equal.
     */
    data class Loading<T>(private val value: Unit = Unit) : LoadResult<T>
    data class Error<T>(val error: Throwable) : LoadResult<T>
    data class Success<T>(val value: T) : LoadResult<T>
}

/**
 * Error and Loading are rebuilt for R, and mapper runs only on a Success value.
 */
inline fun <T, R> LoadResult<T>.map(mapper: (T) -> R): LoadResult<R> = when (this) {
    is LoadResult.Error -> LoadResult.Error(error)
    is LoadResult.Loading -> LoadResult.Loading()
    is LoadResult.Success -> LoadResult.Success(mapper(value))
}

/**
 * Only non-success states carry over, and any Success becomes an Error holding
 * IllegalAccessException.
 */
inline fun <T, R: Any> LoadResult<T?>.mapNonSuccessValues(): LoadResult<R> = when (this) {
    is LoadResult.Error -> LoadResult.Error(error)
    is LoadResult.Loading -> LoadResult.Loading()
    is LoadResult.Success -> LoadResult.Error(IllegalAccessException("Unsupported mapping"))
}
