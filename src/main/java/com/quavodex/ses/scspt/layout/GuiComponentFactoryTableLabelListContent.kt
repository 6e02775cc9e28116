/*
 * Adapts the table label list to a function of Composer and change flags; invoke checks whether
 * the group can be skipped and, if not, renders the label list from the captured modifier and
 * container uuid.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.tableLabelList.AppTableLabelListComponent
import com.quavodex.ses.scspt.parser.AppContainer
import kotlin.jvm.internal.Lambda

/**
 * Composable body for a table label list. The captured modifier and container are fixed, so
 * different values require constructing another instance.
 */
class GuiComponentFactoryTableLabelListContent(
  private val modifier: Modifier,
  private val appContainer: AppContainer
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  /**
   * Example: changed = 2 with composer.skipping true skips, but the same flags with skipping false
   * still render, because both conditions must hold.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: jump over this group
    if (changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // A new AppTableLabelListComponent is created per run that is not skipped. The container
    // reaches it only through its uuid, passed as dynamicId.
    AppTableLabelListComponent().CreateAppTableLabelList(
      modifier = modifier,
      dynamicId = appContainer.uuid
    )
  }
}
