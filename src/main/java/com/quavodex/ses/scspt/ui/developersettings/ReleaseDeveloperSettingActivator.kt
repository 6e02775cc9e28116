package com.quavodex.ses.scspt.ui.developersettings

/**
 * Used by rememberDeveloperSettingActivator in release builds, so taps do nothing.
 */
internal data object ReleaseDeveloperSettingActivator : DeveloperSettingActivator
