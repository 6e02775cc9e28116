/*
 * Adapts the dashboard info text row to a function of Composer and change flags; invoke first
 * tests whether the group may be skipped, then renders the row component with the captured
 * modifier and uuid.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.dashboardBasicInfoText.AppTableRowDashboardBasicInfoTextComponent
import com.quavodex.ses.scspt.parser.AppContainer
import kotlin.jvm.internal.Lambda

/**
 * Composable body for a dashboard info text row. The captured modifier and container are final, so
 * recomposing with other values needs a new instance of this class.
 */
class GuiComponentFactoryTableRowDashboardBasicInfoTextContent(
  private val modifier: Modifier,
  private val appContainer: AppContainer
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  /**
   * Example: changed = 6 gives 6 and 3 = 2, so with composer.skipping true nothing is emitted;
   * changed = 4 gives 0, and the row renders.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: jump over this group
    if (changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // The row component is rebuilt on every run that is not skipped. It only sees the container's
    // uuid, passed as dynamicId.
    AppTableRowDashboardBasicInfoTextComponent().CreateComponent(
      modifier = modifier,
      dynamicId = appContainer.uuid
    )
  }
}
