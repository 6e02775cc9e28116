package com.quavodex.ses.scspt.di.assisted

import androidx.lifecycle.ViewModel

/**
 * View model without state; the only entry of the arg-taking assisted factory map.
 */
class GhostViewModelArg : ViewModel()
