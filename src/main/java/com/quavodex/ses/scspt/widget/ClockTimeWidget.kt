/*
 * Draws a home-screen clock-in widget from the Preferences that WidgetStateDefinition holds. While
 * the loading flag is set or missing, the widget shows only a spinner. Otherwise it shows the
 * stored booking title, the since text and two buttons. Each button runs ClockTimeActionCallback
 * with the value "c" or "g". That callback stores a loading flag and refreshes the widget, so the
 * spinner stays up until the stored flag changes again. The companion key names link the stored
 * state, the layout and the button parameters.
 */
package com.quavodex.ses.scspt.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.Button
import androidx.glance.ButtonDefaults
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.quavodex.ses.scspt.R
import kotlin.Pair
import com.quavodex.ses.scspt.widget.WidgetStateDefinition.clearWidgetData

class ClockTimeWidget(): GlanceAppWidget() {

  /**
   * Points Glance at WidgetStateDefinition's store, which is where currentState<Preferences>() in
   * provideGlance reads from.
   */
  override val stateDefinition: GlanceStateDefinition<*>
    get() = WidgetStateDefinition

  /**
   * Calls clearWidgetData when the host removes a widget. Only the context is passed, not the
   * removed widget's id.
   */
  override suspend fun onDelete(context: Context, id: GlanceId) {
    WidgetStateDefinition.clearWidgetData(context)
  }

  @Composable
  fun clockTimeContent(
    state: Preferences
  ) {
    // The flag is stored as text. toBoolean() is true only for "true" in any letter case. So a
    // missing key shows the spinner, while "false" or any other text shows the booking content.
    val loadingState = state[stringPreferencesKey(LOADING_STATE_KEY)]?.toBoolean() ?: true

    // Each field may be absent. renderSuccessState leaves out the texts that are null, but it
    // always draws both buttons.
    val bookingTypeState = state[stringPreferencesKey(BOOKING_TYPE_VALUE)]
    val bookingTitleState = state[stringPreferencesKey(BOOKING_TITLE)]
    val bookingSinceTextState = state[stringPreferencesKey(BOOKING_SINCE_TEXT)]

    Column(
      modifier = GlanceModifier.fillMaxSize()
        .background(ColorProvider(Color.Transparent))
        .cornerRadius(30.dp)
        .padding(16.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // While loading, only the spinner is drawn, so no button can be tapped again until the flag
      // is stored as something other than "true".
      if (loadingState) {
        CircularProgressIndicator()
      } else {
        renderSuccessState(bookingTypeState, bookingTitleState, bookingSinceTextState)
      }
    }
  }

  @Composable
  private fun renderSuccessState(bookingTypeState: String?, bookingTitleState: String?, bookingSinceTextState: String?) {
    Column {
      if (bookingTitleState != null) {
        Text(
          text = bookingTitleState,
          style = TextStyle(
            color = ColorProvider(R.color.clock_top_text_color),
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium
          )
        )
      }

      if (bookingSinceTextState != null) {
        Text(
          text = bookingSinceTextState,
          style = TextStyle(
            color = ColorProvider(R.color.gray01),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
          )
        )
      }
    }

    Spacer(modifier = GlanceModifier.height(30.dp))

    Row(
      modifier = GlanceModifier.fillMaxWidth(),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The button of the currently booked type is highlighted
      val comeButtonColor = bookingButtonColors(bookingTypeState == BookingBtnTexts.CLOCK_GO.bookingTypeValue)

      // The tap sends this button's type value under the key "booking_type_value", which is the
      // same key name ClockTimeActionCallback reads.
      Button(
        text = BookingBtnTexts.CLOCK_COME.bookingTitle,
        onClick = actionRunCallback<ClockTimeActionCallback>(
          actionParametersOf(ActionParameters.Key<String>(BOOKING_TYPE_VALUE) to BookingBtnTexts.CLOCK_COME.bookingTypeValue)
        ),
        modifier = GlanceModifier.defaultWeight(),
        style = TextStyle(
          color = ColorProvider(R.color.font_on_primary),
          fontSize = 14.sp,
          fontWeight = FontWeight.Medium,
          textAlign = TextAlign.Center
        ),
        colors = ButtonDefaults.buttonColors(
          backgroundColor = ColorProvider(comeButtonColor.first),
          contentColor = ColorProvider(comeButtonColor.second)
        ),
        maxLines = 1,
      )

      Spacer(modifier = GlanceModifier.width(10.dp))

      val goButtonColor = bookingButtonColors(bookingTypeState == BookingBtnTexts.CLOCK_COME.bookingTypeValue)

      Button(
        text = BookingBtnTexts.CLOCK_GO.bookingTitle,
        onClick = actionRunCallback<ClockTimeActionCallback>(
          actionParametersOf(ActionParameters.Key<String>(BOOKING_TYPE_VALUE) to BookingBtnTexts.CLOCK_GO.bookingTypeValue)
        ),
        modifier = GlanceModifier.defaultWeight(),
        style = TextStyle(
          color = ColorProvider(R.color.font_on_primary),
          fontSize = 14.sp,
          fontWeight = FontWeight.Medium,
          textAlign = TextAlign.Center
        ),
        colors = ButtonDefaults.buttonColors(
          backgroundColor = ColorProvider(goButtonColor.first),
          contentColor = ColorProvider(goButtonColor.second)
        ),
        maxLines = 1,
      )
    }

  }

  /**
   * The content is rebuilt from the current Preferences each time the widget is updated, for
   * example by updateAll in the callback.
   */
  override suspend fun provideGlance(context: Context, id: GlanceId) {
    provideContent {
      clockTimeContent(currentState<Preferences>())
    }
  }

  /**
   * Returns the background and content color resource ids, in that order, for a button's
   * ButtonDefaults.buttonColors.
   */
  private fun bookingButtonColors(defaultColor: Boolean) : Pair<Int, Int> {
    return (if(defaultColor)
      Pair(R.color.blue01, R.color.font_on_primary)
      else Pair(R.color.clock_go_bg, R.color.clock_top_text_color))
  }

  /**
   * bookingTitle is the button label. bookingTypeValue is both sent to the callback and compared
   * with the stored booking type to choose colors.
   */
  enum class BookingBtnTexts(val bookingTitle: String, val bookingTypeValue: String) {
    CLOCK_COME("Come", "c"),
    CLOCK_GO("Go", "g")
  }

  //GLANCE DATA DEFINITON
  companion object {
    /**
     * These key names are read in clockTimeContent. BOOKING_TYPE_VALUE also names the action
     * parameter that both buttons send.
     */
    const val LOADING_STATE_KEY = "loading_state_key"
    const val BOOKING_TYPE_VALUE = "booking_type_value"
    const val BOOKING_TITLE = "booking_title"
    const val BOOKING_SINCE_TEXT = "booking_since_text"
  }
}
