package com.quavodex.ses.scspt.layout.components.dataLabel

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

// Semantics of a bullet point
internal val BulletPointRole = object : (SemanticsPropertyReceiver) -> Unit {
    // Assigns the image role (index 5) to the semantics receiver.
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Image
    }
}
