package com.quavodex.ses.scspt.ui.timePicker
