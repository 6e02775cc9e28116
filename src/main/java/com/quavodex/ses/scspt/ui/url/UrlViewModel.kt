/*
 * Carries the navigation interactor and the back-button accessibility model that UrlScreen hands
 * to its modal; it holds no state or logic of its own.
 */
package com.quavodex.ses.scspt.ui.url

import androidx.lifecycle.ViewModel
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel

class UrlViewModel(val navigationInteractor: NavigationInteractor, val accessibility: NavigationBarBackA11yModel): ViewModel() {

}
