package com.quavodex.ses.scspt.core
