/*
 * Turns day values stored in hundredths into display text and picker numbers, and turns day values
 * back into hundredths through toBL. The secondary constructor's provider picks the first
 * AppDaysDurationResource among the application resources. That resource supplies the singular and
 * plural labels and the picker title.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDurationResource

/**
 * The resource is looked up through [resourceProvider] on every access.
 */
class DaysDurationFormatterManager(
  private val resourceProvider: () -> AppDaysDurationResource?
) {

  constructor( applicationStatus: IApplicationStatus ): this( {
    applicationStatus
      .appResources
      .filterIsInstance<AppDaysDurationResource?>()
      .firstOrNull()
  } )

  private fun getDaysDurationFormatter() = resourceProvider()

  fun daysDurationDisplayValue( daysValue: String ): String =
    if( daysValue.isBlank() ) daysValue
    else {
      // Example: "150" becomes 1.5 and shows as "1.5 " plus the plural label. "100" becomes 1.0
      // and shows as "1 " plus the singular label. Text that is not a number makes toFloat throw.
      daysValue.toFloat().div( 100.0f ).let { value: Float ->
        formatFloatValues( value ).plus( " " )
          .plus(
          if(value == 1.0f) getDaysDurationFormatter()?.daysDurationDay
          else getDaysDurationFormatter()?.daysDurationDays
        )
      }

    }

  fun daysDurationPickerValue( daysValue: String ): Float {
    return daysValue.toFloat().div( 100.0f )
  }

  fun formatFloatValues( value: Float ): String {
    // A whole value such as 2.0 prints as "2", while 2.5 keeps Float.toString and prints as "2.5".
    return if( (value  % 1).equals( 0.0f ) )
      String.format( "%.0f", value )
    else value.toString()
  }

  fun getDaysLabel() = getDaysDurationFormatter()?.daysDurationDays

  fun getDurationPickerTitle() = getDaysDurationFormatter()?.durationPickerTitle

  /**
   * This reverses the display scaling, so "1.5" becomes "150", rounded to no decimals.
   */
  fun toBL( daysValue: String ): String {
    return String.format( "%.0f", daysValue.toFloat() * 100.0f )
  }
}
