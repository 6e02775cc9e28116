/*
 * Loads the app's client and roles data through a remote service call. It builds a request command
 * from this point's uuid, the service interface's simple name and a fresh request id, then hands
 * it to the ServiceSender.
 */
package com.quavodex.ses.scspt.communication.services.servicePoints

import com.quavodex.ses.scspt.communication.ServiceSender
import com.quavodex.ses.scspt.communication.model.ServiceArdRequestCommand
import com.quavodex.ses.scspt.parser.android_generated_dtos.services.AppStateServicePoint
import com.quavodex.ses.scspt.parser.generated_dtos.DAppClientAndRolesData
import java.util.UUID

class AppStateServicePointImpl(override val uuid: String, private val serviceSender: ServiceSender) : AppStateServicePoint {

    override suspend fun loadAppState(): DAppClientAndRolesData {
        // A new random id per call keeps each request distinct.
        val requestId = UUID.randomUUID().toString()
        // The name comes from the interface, not from this implementing class.
        val serviceName = AppStateServicePoint::class.simpleName.toString()

        val command = ServiceArdRequestCommand(
            uuid,
            serviceName,
            requestId,
        )

        // The reply is cast directly, so a reply of another type throws ClassCastException.
        return serviceSender.sendServiceArdRequest(command) as DAppClientAndRolesData
    }
}
