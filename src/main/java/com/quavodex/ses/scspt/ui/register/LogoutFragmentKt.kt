/*
 * Holds the preference key LogoutFragment clears before leaving the screen.
 */
@file:JvmName("LogoutFragmentKt")

package com.quavodex.ses.scspt.ui.register

const val LOGOUT = "preference_logout"
