/*
 * Contract for sending a service request as a suspending call and later feeding in the response
 * that completes it.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.communication.model.ServiceArdRequestCommand
import com.quavodex.ses.scspt.parser.DAppBase
import com.quavodex.ses.scspt.parser.ard.SvcRsCommand

interface ServiceSender {
    fun onServiceResponse(svcRsResponses: SvcRsCommand)
    suspend fun sendServiceArdRequest(serviceArdRequestCommand: ServiceArdRequestCommand): DAppBase?
}
