package com.quavodex.ses.scspt.parser.generated_dtos

import androidx.lifecycle.MutableLiveData
import com.quavodex.ses.scspt.parser.AppComponent
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The button has 3 states (previous, next, today). On change, an event should be triggered.
 * This event holds the direction the button has been clicked as well as the current year-month value.
 */
open class AppNavigationButton  : AppComponent() {
    /**
     * Each JSON property below is mirrored into a LiveData, so views observe changes instead of
     * reading the field.
     */
    @JsonIgnore
    val mldEventNext = MutableLiveData<String?>()
    @JsonProperty(AppNavigationButtonConsts.JSON_PROP_EVENT_NEXT)
    var eventNext: String? = null
        set(value) {
            // The field is written before posting, so a getter already returns the new value while
            // the posted update is still pending.
            field = value
            // postValue may merge quick successive writes, so an observer sees only the latest
            // value.
            mldEventNext.postValue(value)
        }
    @JsonIgnore
    val mldEventPrev = MutableLiveData<String?>()
    @JsonProperty(AppNavigationButtonConsts.JSON_PROP_EVENT_PREV)
    var eventPrev: String? = null
        set(value) {
            field = value
            mldEventPrev.postValue(value)
        }
    @JsonIgnore
    val mldEventToday = MutableLiveData<String?>()
    @JsonProperty(AppNavigationButtonConsts.JSON_PROP_EVENT_TODAY)
    var eventToday: String? = null
        set(value) {
            field = value
            mldEventToday.postValue(value)
        }

    /**
     * An optional textfield property that should hold a label text to
     * display on the today button (if not set, the today button displays a label
     * text based on the "actMonthLabelText" of the data list)
     */
    @JsonIgnore
    val mldTodayLabelText = MutableLiveData<String?>()
    /**
     * A null value is posted as well, letting observers fall back to the default today label.
     */
    @JsonProperty(AppNavigationButtonConsts.JSON_PROP_TODAY_LABEL_TEXT)
    var todayLabelText: String? = null
        set(value) {
            field = value
            mldTodayLabelText.postValue(value)
        }
}
