/*
 * Wraps the group actions DAO and maps booking and employee models to and from entities. Only
 * inserting a booking and setting an employee's use case type suspend. The other calls are plain
 * functions that call the DAO on the caller's thread. Pending state is read straight from stored
 * rows.
 */
package com.quavodex.ses.scspt.data.datasource

import com.quavodex.ses.scspt.db.dao.GroupActionsDAO
import com.quavodex.ses.scspt.domain.model.groupActions.EmployeeModel
import com.quavodex.ses.scspt.domain.model.groupActions.EmployeeUseCaseTypeModel
import com.quavodex.ses.scspt.domain.model.groupActions.GroupActionsBookingModel

class GroupActionsLocalDataSource(private val groupActionsDAO: GroupActionsDAO) {

  suspend fun insertBooking(model: GroupActionsBookingModel) =
    groupActionsDAO.insertGroupActionsBooking(model.toEntity())

  fun getBookingsByUseCase(useCase: GroupActionsBookingModel.UseCase): List<GroupActionsBookingModel> =
    groupActionsDAO.getBookingsByUseCase(useCase.ordinal).map { it.toModel() }

  fun getBooking(id: Long): GroupActionsBookingModel =
    groupActionsDAO.getBookingById(id).toModel()

  fun getEmployeesByIds(ids: String): List<EmployeeModel> =
    groupActionsDAO.getEmployees(ids).map { it.toModel() }

  suspend fun setEmployeeUseCase(model: EmployeeModel, useCaseType: EmployeeUseCaseTypeModel) {
    // The employee and its use case type are handed to the DAO together in one call.
    groupActionsDAO.insertEmployeeWithUseCaseType(model.toEntity(), useCaseType.toEntity())
  }

  fun clearAll() =
    groupActionsDAO.deleteAllEmployees()

  /**
   * This calls the DAO's employee use case type deletion; no booking deletion call is made here.
   */
  fun clearBookings() =
    groupActionsDAO.deleteEmployeeUseCaseType()

  fun deleteBooking(id: Long) =
    groupActionsDAO.deleteGroupActionsBookingById(id)

  fun getPendingBookings() =
    groupActionsDAO.getPendingBookingsCount()

  /**
   * Returns the DAO's flow rather than the one-shot count from getPendingBookings.
   */
  fun getPendingBookingsFlow() =
    groupActionsDAO.getPendingBookingsCountFlow()

  fun countPendingBookingsForEmployee(id: String) =
    groupActionsDAO
      .getPendingBookings()
      .count { it.employeeIds.contains(id) }

  /**
   * A booking is pending while it is stored.
   */
  fun isBookingPending(id: Long) =
    groupActionsDAO.getBookings().any { it.id == id }

}
