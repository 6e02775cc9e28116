package com.quavodex.ses.scspt.data.datasource

import com.quavodex.ses.scspt.db.dao.GroupActionsDAO
import com.quavodex.ses.scspt.domain.model.groupActions.EmployeeModel
import com.quavodex.ses.scspt.domain.model.groupActions.EmployeeUseCaseTypeModel
import com.quavodex.ses.scspt.domain.model.groupActions.GroupActionsBookingModel

class GroupActionsLocalDataSource(private val groupActionsDAO: GroupActionsDAO) {

  suspend fun insertBooking(model: GroupActionsBookingModel) =
    groupActionsDAO.insertBooking(model.toEntity())

  /**
   * Bookings are looked up by the use case's ordinal, so reordering UseCase entries changes which
   * stored bookings match.
   */
  fun getBookingsByUseCase(useCase: GroupActionsBookingModel.UseCase): List<GroupActionsBookingModel> =
    groupActionsDAO.getBookingsByType(useCase.ordinal).map { it.toModel() }

  fun getBooking(id: Long): GroupActionsBookingModel =
    groupActionsDAO.getBooking(id).toModel()

  fun getEmployeesByIds(ids: String): List<EmployeeModel> =
    groupActionsDAO.getUseCaseTypes(ids).map { it.toModel() }

  suspend fun setEmployeeUseCase(model: EmployeeModel, useCaseType: EmployeeUseCaseTypeModel) {
    groupActionsDAO.setEmployeeUseCase(model.toEntity(), useCaseType.toEntity())
  }

  fun clearAll() =
    groupActionsDAO.deletePendingBookings()

  fun clearBookings() =
    groupActionsDAO.deleteAllBookings()

  fun deleteBooking(id: Long) =
    groupActionsDAO.deleteBooking(id)

  fun getPendingBookings() =
    groupActionsDAO.getPendingBookingsCount()

  fun getPendingBookingsFlow() =
    groupActionsDAO.getPendingBookingsCountFlow()

  /**
   * All pending bookings are loaded and filtered in memory by their employee ids.
   */
  fun countPendingBookingsForEmployee(id: String) =
    groupActionsDAO
      .getPendingBookings()
      .count { it.employeeIds.contains(id) }

  /**
   * Only a count of exactly one counts as pending; zero or more than one gives false.
   */
  fun isBookingPending(id: Long) =
    groupActionsDAO.countBookingsById(id) == 1

}
