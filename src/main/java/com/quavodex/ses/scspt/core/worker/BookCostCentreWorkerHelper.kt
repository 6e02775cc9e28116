/*
 * Turns one stored BookCost into a single ArdRequest that fills in and submits the cost-centre
 * booking form. The form lookups newAccount, bookingDateTime, bookButton and closeDialogButton
 * come from delegating BookCostCenterFormsDSL to BookCostCenterForms. Each field value becomes an
 * ON_SYNC command aimed at that component's uuid. BookCostCentreWorker calls buildBookingRequest
 * once per booking it sends.
 */
package com.quavodex.ses.scspt.core.worker

import com.quavodex.ses.scspt.backend.offlineForm.BookCostCenterForms
import com.quavodex.ses.scspt.backend.offlineForm.BookCostCenterForms.bookButton
import com.quavodex.ses.scspt.backend.offlineForm.BookCostCenterForms.bookingDateTime
import com.quavodex.ses.scspt.backend.offlineForm.BookCostCenterForms.closeDialogButton
import com.quavodex.ses.scspt.backend.offlineForm.BookCostCenterForms.newAccount
import com.quavodex.ses.scspt.backend.offlineForm.BookCostCenterFormsDSL
import com.quavodex.ses.scspt.communication.Sender
import com.quavodex.ses.scspt.communication.model.ArdRequest
import com.quavodex.ses.scspt.communication.model.ArdRequestCommand
import com.quavodex.ses.scspt.domain.model.bookcostcenter.BookCost
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventValue
import util.ComponentFinder

object BookCostCentreWorkerHelper : BookCostCenterFormsDSL by BookCostCenterForms {

    /**
     * Wraps the value in a DAppEventValue under ON_SYNC. The uuid is null when the caller's
     * component lookup found nothing.
     */
    fun createSyncCommand(uuid: String?, value: String) =
        ArdRequestCommand("ON_SYNC", uuid, DAppEventValue().apply { this.value = value })

    fun buildBookingRequest(
        bookCost: BookCost,
        appBlockContainer: AppBlockContainer,
        sender: Sender,
        isUiVisible: Boolean,
        isLastBooking: Boolean
    ): ArdRequest {
        val account = appBlockContainer.newAccount()
        // Commands are appended in this order: date and cost field syncs, the book click, an
        // optional close, then the location syncs.
        val request = sender.getRequest()

        // A null or blank date adds no command. Otherwise the sync is added even when no date
        // component is found, with a null target.
        bookCost.date?.takeIf { it.isNotBlank() }?.let {
            val urid = appBlockContainer.bookingDateTime()?.uuid
            request.addCommand(createSyncCommand(urid, it))
        }

        // Each cost field is synced only if the booking has a value and the account's matching
        // component is visible. A null account or a hidden component skips it, so a cost type set
        // while costType is hidden is not sent.
        bookCost.costCenter?.takeIf { account?.costCenter?.visible == true }?.let {
            request.addCommand(createSyncCommand(account?.costCenter?.uuid, it))
        }

        bookCost.costType?.takeIf { account?.costType?.visible == true }?.let {
            request.addCommand(createSyncCommand(account?.costType?.uuid, it))
        }

        bookCost.costUnit?.takeIf { account?.costUnit?.visible == true }?.let {
            request.addCommand(createSyncCommand(account?.costUnit?.uuid, it))
        }

        val bookButtonUrid = appBlockContainer.bookButton()?.uuid
        // The click is added on every call, with a null target if no book button is found.
        request.addCommand(ArdRequestCommand("ON_CLICK", bookButtonUrid, null))

        // Close is added only for the highest-id booking and only while the use case is not in the
        // foreground.
        if (!isUiVisible && isLastBooking) {
            val closeButtonUrid = appBlockContainer.closeDialogButton()?.uuid
            request.addCommand(
                ArdRequestCommand("ON_CLOSE", closeButtonUrid, null)
            )
        }

        val latitudeRef = appBlockContainer.findComponent { ComponentFinder.hasKey(it, "bookingLatitude") }
        val longitudeRef = appBlockContainer.findComponent { ComponentFinder.hasKey(it, "bookingLongitude") }
        val latitude = bookCost.latitude
        val longitude = bookCost.longitude

        // Location is sent only as a pair: both components must be found by key and both
        // coordinates must be present. If any of the four is null, neither sync is added.
        if (latitudeRef != null && longitudeRef != null && latitude != null && longitude != null) {
            request.addCommand(
                createSyncCommand(
                    latitudeRef.uuid,
                    latitude
                )
            )
            request.addCommand(
                createSyncCommand(
                    longitudeRef.uuid,
                    longitude
                )
            )
        }

        return request
    }
}
