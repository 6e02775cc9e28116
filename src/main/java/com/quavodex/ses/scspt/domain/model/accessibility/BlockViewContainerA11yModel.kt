/*
 * Pairs header transition-band models with read-back behaviour delegated entirely to navBarBack.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

data class BlockViewContainerA11yModel(
    private val navBarBack: NavigationBarBackA11yModel,
    val header: List<TransitionBandA11yModel>,
) : AccessibilityReadBack by navBarBack
