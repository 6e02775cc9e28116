/*
 * A ScsptEvent with no fields, so its type alone carries the meaning to a receiver.
 */
package com.quavodex.ses.scspt.ui.event

import com.quavodex.ses.scspt.ScsptEvent

class OpenBiometricDialogRequest : ScsptEvent
