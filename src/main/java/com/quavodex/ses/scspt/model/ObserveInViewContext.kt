package com.quavodex.ses.scspt.model

import androidx.lifecycle.q0_2
import androidx.lifecycle.w0_2

import kotlin.coroutines.CoroutineContext

import nb.j0

/**
 * A [j0] coroutine scope that can also observe live data within the view's context.
 */
interface ObserveInViewContext : j0 {

    /**
     * The scope's context is the one the observe extension runs its work in.
     */
    override val coroutineContext: CoroutineContext

    /**
     * Registers the observer within the view's context rather than an explicit lifecycle owner.
     */
    fun <T> q0_2<T>.observe(observer: w0_2<T>)
}
