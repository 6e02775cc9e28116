/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.quavodex.ses.scspt.backend.offlineForm

interface AppContainerOfflineController {

}
