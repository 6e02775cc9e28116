package com.quavodex.ses.scspt.layout.components.fileAttachment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.core.applyPadding
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.appStatusMessage.AppStatusMessageComponent
import com.quavodex.ses.scspt.layout.utils.BorderWithPatternTitleForAppiumRead
import com.quavodex.ses.scspt.layout.utils.accessibilityElement
import com.quavodex.ses.scspt.layout.utils.borderWithPattern
import com.quavodex.ses.scspt.layout.utils.isAccessibilityOn
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.GridLayout
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

public class AppTableFileAttachmentsComponent {
    @Composable
    public fun CreateComponent(
        modifier: Modifier = Modifier,
        uuid: String? = null,
        viewModel: AppTableFileAttachmentsViewModel = viewModel(
            key = uuid,
            factory = LocalViewModelProviderFactory.current
        ),
    ) {
        // Recomposes whenever the view model's state flow emits a new UI model.
        val uiModel by viewModel.state.collectAsState()
        Column(modifier = Modifier) {
            uiModel.addButton?.asComposable()
            // With no children, only the add button and status messages render, and no bordered
            // area is drawn.
            if (uiModel.children.isNotEmpty()) {
                if (isAccessibilityOn()) {
                    Column(modifier = modifier.accessibilityElement { isTraversalGroup = true }) {
                        // An empty title skips the screen-reader label entirely, so no bare "
                        // Area" text is announced.
                        if (uiModel.title.text.isNotEmpty()) {
                            // tiny label announcing the area to screen readers
                            Text(
                                text = uiModel.title.text + " Area",
                                modifier = Modifier.padding(10.dp).fillMaxWidth(1f),
                                fontSize = 1.sp
                            )
                        }
                        // In accessibility mode the border comes before both paddings, so margins
                        // and paddings both fall inside the dashed border.
                        Column(
                            modifier = Modifier
                                .borderWithPattern(uiModel.dashedRect, uiModel.title)
                                .applyPadding(uiModel.margins)
                                .applyPadding(uiModel.paddings)
                        ) {
                            // Children are rendered in their own order with no index test ids,
                            // unlike the non-accessibility branch.
                            uiModel.children.forEach { it.asComposable() }
                        }
                    }

                } else {
                    // Here margins are applied outside the dashed border and paddings inside it,
                    // so the border sits between the two spacings.
                    GridLayout(
                        modifier = modifier
                            .testId(viewModel.dto)
                            .applyPadding(uiModel.margins)
                            .borderWithPattern(uiModel.dashedRect, uiModel.title)
                            .applyPadding(uiModel.paddings)
                    ) {
                        Column(
                            modifier = Modifier.testId("fileListAttachment")
                        ) {
                            // Repeats the border title as readable text so UI test automation can
                            // find it; the border pattern alone exposes no title.
                            BorderWithPatternTitleForAppiumRead(uiModel.title.text)
                            uiModel.children.forEachIndexed { index, item ->
                                item.asComposable(Modifier.testId("Row_%d".format(index)))
                            }
                        }
                    }
                }
            }
            // here all the error messages of this table will be displayed
            AppStatusMessageComponent.attach(uiModel.messageSupport, true)
        }
    }
}
