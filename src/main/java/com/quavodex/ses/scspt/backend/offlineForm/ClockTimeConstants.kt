/*
 * Holds a fixed set of string keys, each exposing its text through value, so code can name a key
 * by its enum entry instead of repeating the literal.
 */
package com.quavodex.ses.scspt.backend.offlineForm

enum class ClockTimeConstants(val value: String) {
	DO_BOOKING("doBooking"),
	BOOKING_DATE_TIME("bookingDateTime"),
	BOOKING_TYPE("bookingType"),
	BOOKING_CODE_ID("bookingCodeId"),
	BOOKING_CODE_ID_TYPE("bookingCodeIdType"),
	ONLINE_STATE("onlineState"),
	OFFLINE_STATE("offlineState"),
	CODE_LABEL("codeLabel"),
	DO_CANCEL("doCancel"),
	/**
	 * The backslash stops Kotlin string templating, so the stored text starts with a literal
	 * dollar sign, as does OFFLINE_CODES below.
	 */
	OFFLINE_MAIN("\$clockTimeOfflineMain"),
	OFFLINE_CODES("\$clockTimeOfflineCodes"),
	CODE_LIST("codeList"),
	START_CODE("startCode"),
	START_CODE_TYPE("startCodeType"),
	LATITUDE("bookingLatitude"),
	LONGITUDE("bookingLongitude"),
	IS_GEOLOCATION_ACTIVE("isGeolocationActive"),
	SHOW_PROGRESS("doShowInProgress"),
	BOOKING_START_ID("bookingStartId"),
	BOOKING_END_ID("bookingEndId");
}
