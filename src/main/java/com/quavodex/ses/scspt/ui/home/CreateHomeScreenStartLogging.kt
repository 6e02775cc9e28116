/*
 * Wraps HomeViewModel.startLogging as a no-argument function object usable as a callback.
 */
package com.quavodex.ses.scspt.ui.home

class CreateHomeScreenStartLogging(private val viewModel: HomeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.startLogging()
    }
}
