package com.quavodex.ses.scspt.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quavodex.ses.scspt.domain.model.StatusBarItemType
import java.util.Date

/**
 * One status bar message per type; the type is stored as its priority.
 */
@Entity
data class StatusBarItemEntity(
    @PrimaryKey val type: StatusBarItemType,
    val message: String,
    val cancelButtonUUID: String?,
    val loading: Boolean,
    val addedTime: Date
)
