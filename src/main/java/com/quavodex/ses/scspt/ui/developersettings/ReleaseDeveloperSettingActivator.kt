package com.quavodex.ses.scspt.ui.developersettings

/**
 * Used by rememberDeveloperSettingActivator, so taps do nothing.
 */
internal data object ReleaseDeveloperSettingActivator : DeveloperSettingActivator
