/*
 * Turns the view model's expand toggle into a no-argument function that forwards each call.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

internal class CreateDateGanttToggleExpand(
    private val viewModel: AppDateGanttViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.toggleExpand()
    }

}
