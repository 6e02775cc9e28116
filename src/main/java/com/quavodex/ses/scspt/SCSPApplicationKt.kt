package com.quavodex.ses.scspt
