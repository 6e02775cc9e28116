/*
 * Maps a button to its uuid string, for use as a key selector.
 */
package com.quavodex.ses.scspt.layout.utils

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

internal object ButtonUuidSelector : (AppButton) -> String {
    override fun invoke(button: AppButton): String = button.uuid
}
