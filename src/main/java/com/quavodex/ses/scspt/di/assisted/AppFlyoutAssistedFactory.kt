/*
 * Names the AssistedFactoryViewModel pairing of the parsed AppFlyout with AppFlyoutViewModel; it
 * adds no members.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.appFlyout.AppFlyoutViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppFlyoutAssistedFactory : AssistedFactoryViewModel<AppFlyout, AppFlyoutViewModel>
