package com.quavodex.ses.scspt.ui.spinnerPicker

import G.l_2

import V0.w_2

import X0.M_2

import app.ui.Q4_2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.c_2

import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.layout.utils.accessibilityElement2
import com.quavodex.ses.scspt.model.testId

import com.quavodex.ses.scspt.layout.utils.getDimensionInDp

import androidx.compose.runtime.Composable

import p0.r_2

@Composable
fun Title(
    modifier: r_2 = p0.o_2.c,
    title: String,
) {
    // Top and bottom padding come from dimension resources, and the text color from a color
    // resource.
    Q4_2.b(
        title,
        c_2.n(
            modifier,
            top = getDimensionInDp(2131166107),
            bottom = getDimensionInDp(2131166105),
        ),
        style = M_2.a(FontCategoryLabel(), m3.r_2.i(2131099774)),
    )
}

@Composable
fun TitledSpinner(
    modifier: r_2 = p0.o_2.c,
    model: TitledSpinnerModel,
    onStoppedAt: (String, Int) -> Unit,
) {
    // Title and spinner are read in order by traversalIndex: title at 0, spinner at 1.
    Column(
        modifier = modifier.accessibilityElement2 { w_2.r(this, true) },
        horizontalAlignment = p0.b_2.n,
        verticalArrangement = l_2.c,
    ) {
        // The test ids spinnerTitle and spinnerContent let tests find each part apart.
        Title(
            p0.o_2.c.testId("spinnerTitle").accessibilityElement2(traversalIndex = 0),
            model.title,
        )
        // onStoppedAt is passed through unchanged and receives a String and an Int when the
        // spinner stops.
        Spinner(
            p0.o_2.c.testId("spinnerContent").accessibilityElement2(traversalIndex = 1),
            model.spinnerModel,
            onStoppedAt,
        )
    }
}
