package com.quavodex.ses.scspt.layout.components.groupCalendar

// Uses the employee's row number as the item key.
internal object RowNumberLambda : Function2<Int, RowModel, Any> {

    /**
     * The index is ignored, so two rows with the same row number would share a key.
     */
    override fun invoke(index: Int, model: RowModel): Any = model.employeeModel.rowNumber
}
