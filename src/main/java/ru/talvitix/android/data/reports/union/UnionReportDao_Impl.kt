/*
 * Runs every UnionReportDao operation against the union_report table over the RoomDatabase's
 * SQLite connections. Writes go through two adapters built once in init: an INSERT OR REPLACE
 * adapter and an UPDATE adapter matched on (deviceId, pageSize, page). Both encode UnionReport as
 * text with one shared UnionReportConverter, and the reads decode that text back. Each query
 * prepares a statement, binds its parameters by 1-based index, steps it and closes it in finally.
 * clearAndInsertReports wraps the interface's delete-then-insert body in one transaction.
 */
package ru.talvitix.android.data.reports.union

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

import ru.talvitix.android.data.core.converter.UnionReportConverter
import ru.talvitix.android.domain.unionReports.UnionReport

@Suppress("ktlint:standard:max-line-length")
internal class UnionReportDao_Impl(
    __db: RoomDatabase,
) : UnionReportDao {
    /**
     * The database every statement runs on, assigned in init from the constructor parameter of the
     * same name.
     */
    private val __db: RoomDatabase

    /**
     * One converter does both the encoding in the adapters and the decoding in the reads, so text
     * written here must decode to a non-null UnionReport or later reads throw.
     */
    private val __unionReportConverter: UnionReportConverter = UnionReportConverter()

    private val __insertAdapterOfUnionReportEntity: EntityInsertAdapter<UnionReportEntity>

    private val __updateAdapterOfUnionReportEntity: EntityDeleteOrUpdateAdapter<UnionReportEntity>

    /**
     * This runs after the converter initializer above because Kotlin runs initializers in
     * declaration order, so the adapters capture a converter that is already set.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfUnionReportEntity =
            object : EntityInsertAdapter<UnionReportEntity>() {
                // The column order here must match the bind indices below. REPLACE removes any row
                // with the same (deviceId, pageSize, page) before inserting.
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `union_report` (`deviceId`,`page`,`pageSize`,`unionReport`) VALUES (?,?,?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: UnionReportEntity,
                ) {
                    statement.bindText(1, entity.deviceId)
                    // The page goes to index 2 and pageSize to index 3, following the column list
                    // (deviceId, page, pageSize) rather than the key order.
                    statement.bindLong(2, entity.page.toLong())
                    statement.bindLong(3, entity.pageSize.toLong())
                    statement.bindText(4, __unionReportConverter.toString(entity.unionReport))
                }
            }
        // The SET part rewrites all four columns, and the key columns get the same values they are
        // matched on, so a row's key never changes here.
        this.__updateAdapterOfUnionReportEntity =
            object : EntityDeleteOrUpdateAdapter<UnionReportEntity>() {
                // Parameters 5 to 7 fill the WHERE clause with the primary key.
                protected override fun createQuery(): String =
                    "UPDATE OR ABORT `union_report` SET `deviceId` = ?,`page` = ?,`pageSize` = ?,`unionReport` = ? WHERE `deviceId` = ? AND `pageSize` = ? AND `page` = ?"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: UnionReportEntity,
                ) {
                    statement.bindText(1, entity.deviceId)
                    statement.bindLong(2, entity.page.toLong())
                    statement.bindLong(3, entity.pageSize.toLong())
                    statement.bindText(4, __unionReportConverter.toString(entity.unionReport))
                    // The WHERE order is deviceId, pageSize, page, so index 6 is pageSize and
                    // index 7 is page, the reverse of 2 and 3; for page 3 and pageSize 20 it binds
                    // 2=3, 3=20, 6=20, 7=3.
                    statement.bindText(5, entity.deviceId)
                    statement.bindLong(6, entity.pageSize.toLong())
                    statement.bindLong(7, entity.page.toLong())
                }
            }
    }

    /**
     * The flags mark this as a write run in a transaction, so an exception partway through the
     * list rolls back the rows already inserted in this call.
     */
    public override suspend fun insertOrUpdateReports(reports: List<UnionReportEntity>): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfUnionReportEntity.insert(_connection, reports)
        }

    /**
     * The count returned by handle is dropped, so a report whose key matches no row gives no error
     * and writes nothing.
     */
    public override suspend fun updateReport(report: UnionReportEntity): Unit =
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfUnionReportEntity.handle(_connection, report)
        }

    public override suspend fun updateReports(reports: List<UnionReportEntity>): Unit =
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfUnionReportEntity.handleMultiple(_connection, reports)
        }

    /**
     * The delete uses the deviceId and pageSize arguments, not the entities' fields, so an entity
     * from another group is inserted without clearing that group first.
     */
    public override suspend fun clearAndInsertReports(
        deviceId: String,
        pageSize: Int,
        reports: List<UnionReportEntity>,
    ) {
        performInTransactionSuspending(__db) {
            // This calls the interface body, which calls this class's delete and insert; both run
            // inside the transaction opened here, so an exception from the insert also undoes the
            // delete.
            super@UnionReportDao_Impl.clearAndInsertReports(deviceId, pageSize, reports)
        }
    }

    public override fun getReportsByDeviceIdAndPageSize(
        deviceId: String,
        pageSize: Int,
    ): Flow<List<UnionReportEntity>> {
        val _sql: String = "SELECT * FROM union_report WHERE deviceId = ? AND pageSize = ? ORDER BY page"
        // Room re-runs the query and emits a new list whenever union_report changes, so collectors
        // see later inserts and deletes without asking again.
        return createFlow(
            __db,
            false,
            arrayOf<String>("union_report"),
            { _connection: SQLiteConnection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, deviceId)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, pageSize.toLong())
                    // Columns are looked up by name because the query uses SELECT *; a missing
                    // column throws instead of reading the wrong index.
                    val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
                    val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "page")
                    val _columnIndexOfPageSize: Int = getColumnIndexOrThrow(_stmt, "pageSize")
                    val _columnIndexOfUnionReport: Int = getColumnIndexOrThrow(_stmt, "unionReport")
                    val _result: MutableList<UnionReportEntity> = mutableListOf<UnionReportEntity>()
                    // Rows arrive ordered by page; if nothing matches, the Flow emits an empty
                    // list.
                    while (_stmt.step()) {
                        val _item: UnionReportEntity
                        val _tmpDeviceId: String
                        _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                        val _tmpPage: Int
                        // Values are stored as 64-bit integers and narrowed back to Int; they were
                        // written from Int, so they fit.
                        _tmpPage = _stmt.getLong(_columnIndexOfPage).toInt()
                        val _tmpPageSize: Int
                        _tmpPageSize = _stmt.getLong(_columnIndexOfPageSize).toInt()
                        val _tmpUnionReport: UnionReport
                        val _tmp: String
                        _tmp = _stmt.getText(_columnIndexOfUnionReport)
                        // A null from the converter throws an IllegalStateException, which reaches
                        // the Flow's collector in place of a list.
                        _tmpUnionReport =
                            checkNotNull(__unionReportConverter.fromString(_tmp)) {
                                "Expected NON-NULL 'ru.talvitix.android.domain.unionReports.UnionReport', but it was NULL."
                            }
                        _item = UnionReportEntity(_tmpDeviceId, _tmpPage, _tmpPageSize, _tmpUnionReport)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    // The statement is closed in finally, so it is released even when decoding
                    // throws.
                    _stmt.close()
                }
            },
        )
    }

    public override suspend fun getReportByPage(
        deviceId: String,
        pageSize: Int,
        page: Int,
    ): UnionReportEntity? {
        val _sql: String = "SELECT * FROM union_report WHERE deviceId = ? AND pageSize = ? AND page = ?"
        // The flags mark this as a read-only call outside a transaction. The three keys form the
        // whole primary key, so there is at most one row.
        return performSuspending(
            __db,
            true,
            false,
        ) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, deviceId)
                _argIndex = 2
                _stmt.bindLong(_argIndex, pageSize.toLong())
                _argIndex = 3
                _stmt.bindLong(_argIndex, page.toLong())
                val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
                val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "page")
                val _columnIndexOfPageSize: Int = getColumnIndexOrThrow(_stmt, "pageSize")
                val _columnIndexOfUnionReport: Int = getColumnIndexOrThrow(_stmt, "unionReport")
                val _result: UnionReportEntity?
                if (_stmt.step()) {
                    val _tmpDeviceId: String
                    _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                    val _tmpPage: Int
                    _tmpPage = _stmt.getLong(_columnIndexOfPage).toInt()
                    val _tmpPageSize: Int
                    _tmpPageSize = _stmt.getLong(_columnIndexOfPageSize).toInt()
                    val _tmpUnionReport: UnionReport
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfUnionReport)
                    _tmpUnionReport =
                        checkNotNull(__unionReportConverter.fromString(_tmp)) {
                            "Expected NON-NULL 'ru.talvitix.android.domain.unionReports.UnionReport', but it was NULL."
                        }
                    _result = UnionReportEntity(_tmpDeviceId, _tmpPage, _tmpPageSize, _tmpUnionReport)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * This counts distinct page numbers, not the highest one: pages 0 and 5 give 2.
     */
    public override suspend fun getPageCount(
        deviceId: String,
        pageSize: Int,
    ): Int {
        val _sql: String =
            "SELECT COUNT(DISTINCT page) FROM union_report WHERE deviceId = ? AND pageSize = ?"
        return performSuspending(
            __db,
            true,
            false,
        ) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, deviceId)
                _argIndex = 2
                _stmt.bindLong(_argIndex, pageSize.toLong())
                val _result: Int
                // COUNT always yields one row, so this step succeeds, and for a group with no rows
                // the value read is 0.
                if (_stmt.step()) {
                    val _tmp: Int
                    // Index 0 is used because the single COUNT column has no name to look up.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * No WHERE clause, so rows of every device and every page size are removed.
     */
    public override suspend fun deleteAllUnionReports(): Unit =
        performSuspending(
            __db,
            false,
            true,
        ) { _connection: SQLiteConnection ->
            val _sql: String = "DELETE FROM union_report"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // One step runs the DELETE; it returns no rows to read.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

    /**
     * Removes every page of one device at one page size; other page sizes of the same device stay.
     */
    public override suspend fun deleteReportsByDeviceIdAndPageSize(
        deviceId: String,
        pageSize: Int,
    ) {
        val _sql: String = "DELETE FROM union_report WHERE deviceId = ? AND pageSize = ?"
        return performSuspending(
            __db,
            false,
            true,
        ) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, deviceId)
                _argIndex = 2
                _stmt.bindLong(_argIndex, pageSize.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteReportByPage(
        deviceId: String,
        pageSize: Int,
        page: Int,
    ) {
        // Deleting a page that does not exist changes nothing and raises no error.
        val _sql: String = "DELETE FROM union_report WHERE deviceId = ? AND pageSize = ? AND page = ?"
        return performSuspending(
            __db,
            false,
            true,
        ) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, deviceId)
                _argIndex = 2
                _stmt.bindLong(_argIndex, pageSize.toLong())
                _argIndex = 3
                _stmt.bindLong(_argIndex, page.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * The list is empty because the converter is created directly in this class, not provided
         * by the database.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
