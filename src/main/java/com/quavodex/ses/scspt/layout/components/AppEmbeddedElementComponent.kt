/*
 * Renders an embedded element as a column of its child containers and passes the element's test id
 * and technical attributes down to them.
 */
package com.quavodex.ses.scspt.layout.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.generated_dtos.AppEmbeddedElement

class AppEmbeddedElementComponent {

    @Composable
    fun GenerateView(element: AppEmbeddedElement, modifier: Modifier) {
        Column(modifier = modifier.testId(element)) {
            // putAll changes each child in place, so on a key clash the parent's value replaces
            // the child's.
            element.children.forEach { container ->
                container.technicalAttributes.putAll(element.technicalAttributes)
                container.asComposable()
            }
        }
    }
}
