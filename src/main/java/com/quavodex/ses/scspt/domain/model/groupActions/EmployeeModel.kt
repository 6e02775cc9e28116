/*
 * Holds an employee with optional image bytes and maps it field by field to its database entity.
 * equals and hashCode are written by hand because data class defaults compare arrays by reference.
 */
package com.quavodex.ses.scspt.domain.model.groupActions

import com.quavodex.ses.scspt.db.entity.EmployeeEntity

data class EmployeeModel(
    val id: String,
    val name: String?,
    val imageUUID: String?,
    val image: ByteArray?,
) {

    fun toEntity() = EmployeeEntity(
        id = id,
        name = name,
        imageUUID = imageUUID,
        image = image,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EmployeeModel

        if (id != other.id) return false
        if (name != other.name) return false
        if (imageUUID != other.imageUUID) return false
        // Two null images count as equal. One null and one present image do not.
        if (image != null) {
            if (other.image == null) return false
            if (!image.contentEquals(other.image)) return false
        } else if (other.image != null) return false

        return true
    }

    /**
     * contentHashCode gives equal image bytes equal hashes, matching equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (imageUUID?.hashCode() ?: 0)
        result = 31 * result + (image?.contentHashCode() ?: 0)
        return result
    }
}
