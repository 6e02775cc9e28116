package com.quavodex.ses.scspt.ui.alert
