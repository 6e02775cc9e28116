/*
 * Adapts a view model's click handler into a plain no-argument callback.
 */
package com.quavodex.ses.scspt.layout.components.infoEmployee

internal class InfoEmployeeClickAction(private val viewModel: InfoEmployeeViewModel) : () -> Unit {
    override fun invoke(): Unit {
        viewModel.onClick()
    }

}
