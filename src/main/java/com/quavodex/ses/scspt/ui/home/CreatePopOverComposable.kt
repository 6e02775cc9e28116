/*
 * Holds every argument of one HomeScreen.CreatePopOver call and replays that call whenever it is
 * invoked with a composer.
 */
package com.quavodex.ses.scspt.ui.home

import G.u0_2
import Y6.J0_2
import com.quavodex.ses.scspt.core.ScreenSize
import com.quavodex.ses.scspt.domain.model.ToolbarModel
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel
import com.quavodex.ses.scspt.parser.AppContainer
import d0.e_2
import d0.o_2

/**
 * Each constructor value is stored unchanged and handed on in the same order.
 */
internal class CreatePopOverComposable(
    private val screen: HomeScreen,
    private val container: AppContainer,
    private val title: J0_2<TitleModel>,
    private val measurement: ScreenSize,
    private val toolbarClick: () -> Unit,
    private val toolbarClickSource: ToolbarModel.ClickSource,
    private val bottomSheetContent: J0_2<BottomSheetState?>,
    private val bottomSheetState: J0_2<BottomSheetState>,
    private val emptyInfo: J0_2<EmptyInfoState?>,
    private val content: (u0_2, o_2, Int) -> Unit,
    private val onNavigateUp: () -> Unit,
    private val accessibility: NavigationBarBackA11yModel,
    private val changed: Int,
    private val changed1: Int,
) : (o_2?, Int) -> Unit {
  /**
   * The changedFlags argument is not used; the flag values always come from the two captured
   * integers.
   */
  override fun invoke(composer: o_2?, changedFlags: Int) {
    // The lowest bit of changed is forced on before it goes through e_2.P, while changed1 goes
    // through e_2.P as captured.
    screen.CreatePopOver(container, title, measurement, toolbarClick, toolbarClickSource, bottomSheetContent,
        bottomSheetState, emptyInfo, content, onNavigateUp, accessibility, composer, e_2.P(changed or 1),
        e_2.P(changed1))
  }
}
