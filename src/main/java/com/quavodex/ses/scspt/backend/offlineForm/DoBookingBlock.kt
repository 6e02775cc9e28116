/*
 * Records a booking from the given type, date and code values, adds coordinates when geolocation
 * is on, stores it through the booking DAO, and enqueues work for it.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.db.entity.Booking

internal suspend fun ClockTimeController.doBookingBlock(bookingTypeValue: String, dateFormattedValue: String?, code: String?, codeType: String?) {
    var latitude: String? = null
    var longitude: String? = null
    // Latitude and longitude stay null when geolocation is off or no location is returned.
    if (isGeolocationActive) {
        val location = geolocationInteractor.getLocation()
        latitude = location?.latitude?.toString()
        longitude = location?.longitude?.toString()
    }
    val newBooking = Booking(
        0L,
        bookingTypeValue,
        dateFormattedValue,
        code,
        codeType,
        latitude,
        longitude,
        System.currentTimeMillis()
    )
    // The id returned by the insert is what ties the enqueued work to this stored booking.
    val bookingId = database.getBookingDao().insertBooking(newBooking)

    enqueueBookingWork(bookingId)
}
