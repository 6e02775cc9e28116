/*
 * Adapts the table file attachments view to a function of Composer and change flags, as the
 * arity-2 Lambda base declares; each call either skips the group or builds the attachments
 * component from the captured values.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.fileAttachment.AppTableFileAttachmentsComponent
import com.quavodex.ses.scspt.parser.AppContainer
import kotlin.jvm.internal.Lambda

/**
 * Composable body for a table of file attachments. It holds the modifier and container given at
 * construction and reads them only inside invoke.
 */
class GuiComponentFactoryTableFileAttachmentsContent(
  private val modifier: Modifier,
  private val appContainer: AppContainer
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  /**
   * Example: changed = 10 gives 10 and 3 = 2, so a skipping composer jumps ahead; changed = 9
   * gives 1, and the attachments render.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: jump over this group
    if (changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // AppTableFileAttachmentsComponent is created fresh per run that is not skipped. The container
    // is identified to it solely by uuid, passed as dynamicId.
    AppTableFileAttachmentsComponent().CreateComponent(
      modifier = modifier,
      dynamicId = appContainer.uuid
    )
  }
}
