/*
 * Exercises each DAO of an in-memory SCSPDatabase that is built before every test and closed after
 * it, so no test sees another test's rows. Each test writes a few rows through one DAO, reads them
 * back through the queries under test, then deletes or clears them and checks what is left.
 * Dynamic user values are reached through DefaultLocalDynamicUserValuesDataSource rather than
 * through their DAO. All calls run on the test thread inside runBlocking.
 */
package com.quavodex.ses.scspt.db

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quavodex.ses.scspt.data.datasource.DefaultLocalDynamicUserValuesDataSource
import com.quavodex.ses.scspt.db.entity.Booking
import com.quavodex.ses.scspt.db.entity.CostCenterEntity
import com.quavodex.ses.scspt.db.entity.EmployeeEntity
import com.quavodex.ses.scspt.db.entity.EmployeeUseCaseTypeEntity
import com.quavodex.ses.scspt.db.entity.GroupActionsBookingEntity
import com.quavodex.ses.scspt.db.entity.InitialDesktopCommands
import com.quavodex.ses.scspt.db.entity.StatusBarItemEntity
import com.quavodex.ses.scspt.domain.model.StatusBarItemType
import com.quavodex.ses.scspt.domain.model.dynamicValues.DynamicUserValue
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's Room database through its generated implementation: schema creation and validation on
 * open, and the queries the offline use cases rely on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SCSPDatabaseTest {

    /**
     * Assigned in setUp, which JUnit runs before every test, and closed in tearDown.
     */
    private lateinit var db: SCSPDatabase

    @Before
    fun setUp() {
        // An in-memory database lives only as long as this instance, so every test starts with
        // empty tables; allowMainThreadQueries lets queries that do not suspend run on the test
        // thread, which Room otherwise rejects.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), SCSPDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        // Releases the in-memory data; the next test's setUp builds a new database.
        db.close()
    }

    @Test
    fun offlineBookingIsStoredUntilItIsSent() = runBlocking {
        val dao = db.getBookingDao()
        // Id 0 leaves the key to Room; the returned id is the generated key, which the lookups and
        // the equality check below rely on.
        val id = dao.insertBooking(Booking(0, "COME", "20261212", "C1", null, "47.1", "8.5", 1_000L))

        // The !! fails the test at once if the row was not stored.
        val stored = dao.getBookingById(id)!!
        assertEquals(listOf(id), dao.getBookings().map { it.id })
        // Comparing the whole entity checks that every field, including the null, survives the
        // round trip.
        assertEquals(Booking(id, "COME", "20261212", "C1", null, "47.1", "8.5", 1_000L), stored)

        dao.deleteBooking(stored)
        assertNull(dao.getBookingById(id))
        // After the delete, both the one-shot lookup and the first emission of the observing flow
        // are empty.
        assertEquals(emptyList<Long>(), dao.getBookingsLive().first().map { it.id })
    }

    @Test
    fun statusBarItemIsKeptPerTypeAndRemovedByPriority() = runBlocking {
        val dao = db.getStatusBarDao()
        dao.add(StatusBarItemEntity(StatusBarItemType.DEPUTY, "first", null, false, Date(5_000L)))
        // A second DEPUTY item with other values; the assertion below shows it replaces the first
        // rather than adding a row.
        dao.add(StatusBarItemEntity(StatusBarItemType.DEPUTY, "second", "cancel", true, Date(6_000L)))
        dao.add(StatusBarItemEntity(StatusBarItemType.OFFLINE_INDICATOR, "offline", null, false, Date(7_000L)))

        // One row per type, ordered by priority; the type and date survive the round trip.
        assertEquals(
            listOf(
                StatusBarItemEntity(StatusBarItemType.OFFLINE_INDICATOR, "offline", null, false, Date(7_000L)),
                StatusBarItemEntity(StatusBarItemType.DEPUTY, "second", "cancel", true, Date(6_000L)),
            ),
            dao.getAll().first()
        )

        // remove takes a priority value, not a type, so the item of that type's priority goes.
        dao.remove(StatusBarItemType.DEPUTY.priority)
        assertEquals(listOf(StatusBarItemType.OFFLINE_INDICATOR), dao.getAllSync().map { it.type })
        // cleanup also removes the remaining offline indicator, leaving the table empty.
        dao.cleanup()
        assertEquals(emptyList<StatusBarItemEntity>(), dao.getAllSync())
    }

    @Test
    fun storedDesktopCommandsKeepTextAndBinaryContent() = runBlocking {
        val dao = db.getInitialDesktopDao()
        dao.insertInitialDesktopCommand(InitialDesktopCommands(text = "{\"rid\":1,\"rs\":[]}", binaryContent = null))
        // One command with text and no bytes, one with empty text and bytes, so each column is
        // checked on its own with both null and non-empty content.
        dao.insertInitialDesktopCommand(InitialDesktopCommands(text = "", binaryContent = byteArrayOf(1, 2, 3)))

        val stored = dao.getInitialDesktopCommands()
        // The commands come back in the order they were inserted.
        assertEquals(listOf("{\"rid\":1,\"rs\":[]}", ""), stored.map { it.text })
        assertNull(stored[0].binaryContent)
        // assertArrayEquals compares contents; assertEquals on two ByteArrays compares references
        // and would fail.
        assertArrayEquals(byteArrayOf(1, 2, 3), stored[1].binaryContent)

        // clear removes every stored command.
        dao.clear()
        assertEquals(0, dao.getInitialDesktopCommands().size)
    }

    @Test
    fun groupActionBookingsAreSelectedByUseCaseAndLegacyRowsAreRecognised() = runBlocking {
        val dao = db.getGroupActionsDao()
        val clockTime = dao.insertGroupActionsBooking(booking(useCase = 0))
        val costCentre = dao.insertGroupActionsBooking(booking(useCase = 1))
        // A null useCase is what isLegacyBooking recognises below.
        val legacy = dao.insertGroupActionsBooking(booking(useCase = null))

        assertEquals(listOf(clockTime), dao.getBookingsByUseCase(0).map { it.id })
        assertEquals(listOf(costCentre), dao.getBookingsByUseCase(1).map { it.id })
        // isLegacyBooking answers with an Int: 1 for the row with a null useCase, 0 for a row with
        // a use case.
        assertEquals(1, dao.isLegacyBooking(legacy))
        assertEquals(0, dao.isLegacyBooking(clockTime))
        // The pending count includes the legacy row: 3 before the delete, 2 after it.
        assertEquals(3, dao.getPendingBookingsCount())

        dao.deleteGroupActionsBookingById(legacy)
        // The count flow reflects the delete; first() takes its current value.
        assertEquals(2, dao.getPendingBookingsCountFlow().first())
    }

    @Test
    fun employeesAreListedForTheirReceptorOnly() = runBlocking {
        val dao = db.getGroupActionsDao()
        // Each employee is stored together with the link to its receptor.
        dao.insertEmployeeWithUseCaseType(EmployeeEntity("7", "Bea", null, null), EmployeeUseCaseTypeEntity(receptorId = "startTimeBooking", employeeId = "7"))
        dao.insertEmployeeWithUseCaseType(EmployeeEntity("3", "Al", "img", byteArrayOf(9)), EmployeeUseCaseTypeEntity(receptorId = "startTimeBooking", employeeId = "3"))
        dao.insertEmployeeWithUseCaseType(EmployeeEntity("5", "Cy", null, null), EmployeeUseCaseTypeEntity(receptorId = "startCostCentre", employeeId = "5"))

        // Al is listed before Bea although inserted after her, so the result is ordered by name;
        // Cy is left out because he is linked to another receptor.
        assertEquals(listOf("Al", "Bea"), dao.getEmployees("startTimeBooking").map { it.name })
        // Only the link rows are deleted; without them no employee is found for the receptor.
        dao.deleteEmployeeUseCaseType()
        assertEquals(emptyList<String>(), dao.getEmployees("startTimeBooking").map { it.name })
    }

    @Test
    fun costCentersArePagedByIdAndMatchedOnValueOrText() = runBlocking {
        val dao = db.getCostCenterValuesDao()
        // The wildcard "*" in the patterns below matches any run of characters.
        dao.insertCostCenters(arrayListOf(
            CostCenterEntity(1, "4711", "Sales"),
            CostCenterEntity(2, "4712", "Service"),
            CostCenterEntity(3, "9000", "Sales north"),
        ))

        // "*Sales*" matches the texts "Sales" and "Sales north"; "*471*" below matches the values
        // 4711 and 4712.
        assertEquals(2, dao.countCostCenters("*Sales*"))
        assertEquals(2, dao.countCostCenters("*471*"))
        // Pages continue after the last id read.
        assertEquals(listOf(1, 2), dao.readCostCenters("*", 2, 0).map { it.id })
        // The last argument is the last id read: after id 2 only id 3 is left, one row short of
        // the page size of 2.
        assertEquals(listOf(3), dao.readCostCenters("*", 2, 2).map { it.id })
        assertEquals("4712", dao.findCostCenter("4712")?.value)
        // findCostCenter matches the whole value, so the prefix "47" finds nothing.
        assertNull(dao.findCostCenter("47"))
    }

    @Test
    fun dynamicUserValuesReplaceAndDropTheMarkedOnes() = runBlocking {
        // The data source wraps the DAO; the test goes through its replace, count and removal
        // logic.
        val source = DefaultLocalDynamicUserValuesDataSource(db.getDynamicUserValuesDao())
        source.replace("box", listOf(value("a", 2L), value("b", 1L, marked = true)))

        // getAll still returns the entry marked for removal; only getCount leaves it out.
        assertEquals(listOf("a", "b"), source.getAll("box").map { it.value.v0 })
        // Entries marked for removal are not counted and go on removeMarked.
        assertEquals(1, source.getCount("box"))
        source.removeMarked("box")
        assertEquals(listOf("a"), source.getAll("box").map { it.value.v0 })
        // The probe carries timestamp 9 while the stored "a" has 2, so the match does not depend
        // on the timestamp.
        assertEquals("a", source.findByValue(value("a", 9L), "box")?.v0)
    }

    /**
     * Builds a group booking in which only useCase varies; the employees are one comma-joined
     * string.
     */
    private fun booking(useCase: Int?) =
        GroupActionsBookingEntity(type1 = "COME", type2 = null, type3 = null, date = null, latitude = null, longitude = null, employeeIds = "1,2", useCase = useCase)

    /**
     * Builds a value with only v0 set, the same config for value and description, and the given
     * timestamp and removal mark.
     */
    private fun value(v0: String, timestamp: Long, marked: Boolean = false): DynamicUserValue {
        val config = DynamicUserValue.Config(vIndexOrder = setOf(0, 1, 2), delimiters = '-' to '-')
        return DynamicUserValue(
            value = DynamicUserValue.CompoundValue(v0, "", "", config),
            timestamp = timestamp,
            description = DynamicUserValue.CompoundValue("", "", "", config),
            markedForRemoval = marked,
        )
    }
}
