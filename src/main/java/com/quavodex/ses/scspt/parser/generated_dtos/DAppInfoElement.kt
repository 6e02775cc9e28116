package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppBase
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Elements included in DAppInfoView
 */
@Suppress("unused")
open class DAppInfoElement: DAppBase(), AppArrangeSupport, AppSizeStyleSupport {
  /**
   * Size style to determine the size of the contained components
   */
  @Deprecated("Use the sizeStyle directly from the component containing this DAppInfoElement, for more information please check VFNE_5621.")
  @JsonProperty(DAppInfoElementConsts.JSON_PROP_SIZE_STYLE)
  override var sizeStyle: AppSizeStyleSupport.SizeStyleType = AppSizeStyleSupport.SizeStyleType.DEFAULT

  /**
   * Arrangement of the contained components
   */
  @JsonProperty(DAppInfoElementConsts.JSON_PROP_ARRANGE)
  override var arrange: AppArrangeSupport.ArrangeType = AppArrangeSupport.ArrangeType.HORIZONTAL_WRAPPED

}
