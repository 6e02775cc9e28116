/*
 * Shows the filled search icon for the table features band, tinted with the band's icon color
 * resource and given a content description from testBuildTypeIconContentDesc.
 */
package com.quavodex.ses.scspt.layout.components.tableFeaturesBand

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.model.testBuildTypeIconContentDesc

@Composable
fun AppTableFeaturesBandSearchIcon() {
    Icon(
        imageVector = Icons.Filled.Search,
        contentDescription = testBuildTypeIconContentDesc("Search"),
        tint = colorResource(id = R.color.feature_band_icon_color)
    )
}
