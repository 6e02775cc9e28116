package com.quavodex.ses.scspt.ui.util.ext
