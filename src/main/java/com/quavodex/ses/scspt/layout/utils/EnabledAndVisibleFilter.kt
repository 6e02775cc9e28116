/*
 * Keeps only buttons that are both enabled and visible, the same check that gates ButtonTapAction.
 */
package com.quavodex.ses.scspt.layout.utils

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

internal object EnabledAndVisibleFilter : (AppButton) -> Boolean {
    override fun invoke(button: AppButton): Boolean = button.enabled && button.visible
}
