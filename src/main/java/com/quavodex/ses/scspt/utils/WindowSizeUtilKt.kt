package com.quavodex.ses.scspt.utils
