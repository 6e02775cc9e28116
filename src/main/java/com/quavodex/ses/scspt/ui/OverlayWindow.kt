/*
 * Any window the manager can show. The manager can also close it through dismiss.
 */
package com.quavodex.ses.scspt.ui

interface OverlayWindow {

    fun dismiss()
}
