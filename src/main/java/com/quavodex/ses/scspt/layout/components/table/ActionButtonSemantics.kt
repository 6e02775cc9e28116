package com.quavodex.ses.scspt.layout.components.table

import V0.w_2
import V0.z_2
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

class ActionButtonSemantics(private val action: AppButton) : (z_2) -> Unit {
    override fun invoke(receiver: z_2) {
        // role first, then mark as disabled when the action is not enabled
        w_2.o(receiver, 0)
        // Disabled marking is added only for actions whose enabled flag is false; enabled ones
        // keep just the role.
        if (!action.enabled) w_2.c(receiver)
    }
}
