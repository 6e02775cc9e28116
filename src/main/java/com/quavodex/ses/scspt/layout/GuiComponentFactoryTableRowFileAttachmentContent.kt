/*
 * Adapts a single file attachment row to a Composer-and-flags function of arity 2; each call skips
 * the group when allowed and otherwise builds the row component from the captured values.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.fileAttachment.AppTableRowFileAttachmentComponent
import com.quavodex.ses.scspt.parser.AppContainer
import kotlin.jvm.internal.Lambda

/**
 * Composable body for a single file attachment row. The modifier and container are captured at
 * construction and stay fixed for this instance.
 */
class GuiComponentFactoryTableRowFileAttachmentContent(
  private val modifier: Modifier,
  private val appContainer: AppContainer
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  /**
   * Example: changed = 2 with composer.skipping true skips; changed = 2 with skipping false, or
   * changed = 1, renders the row.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: jump over this group
    if (changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // A new row component is built per run that is not skipped. Only the container's uuid is
    // handed over, as dynamicId.
    AppTableRowFileAttachmentComponent().CreateComponent(
      modifier = modifier,
      dynamicId = appContainer.uuid
    )
  }
}
