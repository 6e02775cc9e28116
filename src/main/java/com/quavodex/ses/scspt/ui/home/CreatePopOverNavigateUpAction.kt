/*
 * Zero-argument action that only calls the navigate-up callback it was built with.
 */
package com.quavodex.ses.scspt.ui.home

internal class CreatePopOverNavigateUpAction(private val onNavigateUp: () -> kotlin.Unit) : () -> Unit {
  override fun invoke() {
    onNavigateUp.invoke()
  }
}
