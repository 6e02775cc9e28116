/*
 * Interface for components exposing a mutable, nullable icon overlay.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface AppIconOverlaySupport {

    var iconOverlay: DAppIconOverlay?
}
