/*
 * Nests an empty OnClose interface; neither interface declares any members.
 */
package com.quavodex.ses.scspt.backend

interface SessionManager {

    interface OnClose
}
