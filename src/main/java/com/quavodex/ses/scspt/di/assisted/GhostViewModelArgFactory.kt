package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModelArg

/**
 * Builds a GhostViewModelArg; container and argument are not used.
 */
interface GhostViewModelArgFactory : AssistedFactoryViewModelArg<AppContainer, GhostViewModelArg, Any?>
