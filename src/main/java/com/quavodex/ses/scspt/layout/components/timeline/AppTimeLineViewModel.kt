package com.quavodex.ses.scspt.layout.components.timeline
