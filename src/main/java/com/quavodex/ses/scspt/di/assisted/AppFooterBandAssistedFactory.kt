/*
 * Names the AssistedFactoryViewModel pairing of the parsed AppFooterBand with
 * AppFooterBandViewModel; it declares nothing else.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.appfooterband.AppFooterBandViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppFooterBand
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppFooterBandAssistedFactory : AssistedFactoryViewModel<AppFooterBand, AppFooterBandViewModel>
