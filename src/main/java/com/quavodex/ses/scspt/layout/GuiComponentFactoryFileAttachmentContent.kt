/*
 * Renders a file attachment as an explicit arity-2 Compose body. invoke checks the change bits and
 * the skipping flag, returns early when the group can be skipped, and otherwise builds the
 * attachment for the captured container's uuid.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.fileAttachment.AppFileAttachmentComponent
import com.quavodex.ses.scspt.parser.AppContainer
import kotlin.jvm.internal.Lambda

/**
 * Composable body for a file attachment. It captures the modifier and container when created; the
 * Composer and change flags arrive at each call.
 */
class GuiComponentFactoryFileAttachmentContent(
  private val modifier: Modifier,
  private val appContainer: AppContainer
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: jump over this group
    if (changed and 3 == 2 && composer.skipping) {
      // Skipping keeps in place whatever the previous run composed for this group.
      composer.skipToGroupEnd()
      return
    }
    // AppFileAttachmentComponent is rebuilt on every run that is not skipped. The uuid is the only
    // container data it gets, passed as dynamicId.
    AppFileAttachmentComponent().CreateComponent(
      modifier = modifier,
      dynamicId = appContainer.uuid
    )
  }
}
