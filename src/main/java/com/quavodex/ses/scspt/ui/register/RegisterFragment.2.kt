package com.quavodex.ses.scspt.ui.register

/**
 * Shared key under which register results are passed between screens.
 */
const val KEY_REGISTER = "registerKey"
