package com.quavodex.ses.scspt.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

/**
 * A [CoroutineScope] that can also observe live data within the view's context.
 */
interface ObserveInViewContext : CoroutineScope {

    /**
     * The scope's context is the one the observe extension runs its work in.
     */
    override val coroutineContext: CoroutineContext

    /**
     * Registers the observer within the view's context rather than an explicit lifecycle owner.
     */
    fun <T> LiveData<T>.observe(observer: Observer<T>)
}
