/*
 * Two-string callback that forwards text and data unchanged to the view model's
 * onTextValueChanged.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

internal class TextValueChangedHandler(
    private val viewModel: CardTableViewModel
) : Function2<String, String, Unit> {
    override fun invoke(text: String, data: String) {
        viewModel.onTextValueChanged(text, data)
    }
}
