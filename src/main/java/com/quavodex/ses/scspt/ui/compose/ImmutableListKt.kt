/*
 * Turns plain lists into immutable-list wrappers, either the kotlinx adapter or an ImmutableList
 * around a list.
 */
@file:JvmName("ImmutableListKt")

package com.quavodex.ses.scspt.ui.compose

import kotlinx.collections.immutable.adapters.ImmutableListAdapter

fun <T> List<T>.asImmutableList() = ImmutableListAdapter(this)

fun <T> List<T>.asImmutable() = ImmutableList(this)

fun <T> immutableListOf(vararg items: T) = ImmutableList(listOf(*items))

fun <T> emptyImmutableList() = ImmutableList(emptyList<T>())
