/*
 * Each DAO method is built from Room's runtime pieces. Three entity adapters hold the insert,
 * update and delete statements. Plain reads acquire a pooled query, run it through queryOne and
 * release it. LiveData reads hand a Callable to the invalidation tracker, which reruns it whenever
 * qr_history changes. Every write runs in its own transaction, marked successful only once the
 * adapter returns, so a thrown error rolls it back. readAll maps cursor rows to HistoryItem by
 * column name and always closes the cursor.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galtevik.generator.barcodescanner.app2023.model.HistoryItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of HistoryDao over the qr_history table (written by hand, as Room's
 * annotation processor would). qrType is stored as the enum name; id 0 is bound as NULL so
 * AUTOINCREMENT assigns it.
 */
public final class HistoryDao_Impl implements HistoryDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<HistoryItem> __insertionAdapterOfHistoryItem;

    private final EntityDeletionOrUpdateAdapter<HistoryItem> __deletionAdapterOfHistoryItem;

    private final EntityDeletionOrUpdateAdapter<HistoryItem> __updateAdapterOfHistoryItem;

    public HistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistoryItem = new EntityInsertionAdapter<HistoryItem>(__db) {
            @Override
            protected String createQuery() {
                // The sixth bind is the item's id. Any id other than 0 is inserted as given, and
                // ABORT fails the statement if that id already exists.
                return "INSERT OR ABORT INTO `qr_history` (`barcodeType`,`content`,`qrType`,`qrImagePath`,`date`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, HistoryItem value) {
                bindColumns(stmt, value);
            }
        };
        this.__deletionAdapterOfHistoryItem = new EntityDeletionOrUpdateAdapter<HistoryItem>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `qr_history` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, HistoryItem value) {
                // Deletion binds only the key; the other columns play no part.
                stmt.bindLong(1, value.getHistoryId());
            }
        };
        this.__updateAdapterOfHistoryItem = new EntityDeletionOrUpdateAdapter<HistoryItem>(__db) {
            @Override
            protected String createQuery() {
                // Setting id to its own value keeps the key unchanged. Binds 1 to 6 come from
                // bindColumns, and bind 7 repeats the id for the WHERE clause.
                return "UPDATE OR ABORT `qr_history` SET `barcodeType` = ?,`content` = ?,`qrType` = ?,`qrImagePath` = ?,`date` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, HistoryItem value) {
                bindColumns(stmt, value);
                stmt.bindLong(7, value.getHistoryId());
            }
        };
    }

    @Override
    public void insert(HistoryItem... history) {
        // Fails fast if called inside a suspending transaction, which this blocking code must not
        // join.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHistoryItem.insert(history);
            // If the adapter throws, this line is skipped and endTransaction rolls back the whole
            // array: one failing insert means no item is stored.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(HistoryItem history) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle's count of changed rows is ignored, so a missing row is not treated as an
            // error.
            __updateAdapterOfHistoryItem.handle(history);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(HistoryItem... history) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes each item in turn inside this one transaction.
            __deletionAdapterOfHistoryItem.handleMultiple(history);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<HistoryItem>> getHistoryByType(HistoryItem.QrMode qrType) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM qr_history WHERE qrType = ? ORDER BY date DESC", 1);
        // The enum name is bound, matching what bindColumns writes.
        _statement.bindString(1, qrType.name());
        // The false means the query runs outside a transaction. The tracker reruns the Callable
        // each time qr_history is invalidated.
        return __db.getInvalidationTracker().createLiveData(new String[]{"qr_history"}, false, new Callable<List<HistoryItem>>() {
            @Override
            public List<HistoryItem> call() {
                // The same statement serves every rerun, so it is released only when the Callable
                // is finalized, not after each call.
                return readAll(DBUtil.query(__db, _statement, false, null));
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<HistoryItem> getLiveById(int id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM qr_history WHERE id = ?", 1);
        _statement.bindLong(1, id);
        return __db.getInvalidationTracker().createLiveData(new String[]{"qr_history"}, false, new Callable<HistoryItem>() {
            @Override
            public HistoryItem call() {
                // Gives null once the row is gone, and the LiveData then delivers that null.
                return first(readAll(DBUtil.query(__db, _statement, false, null)));
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public HistoryItem getHistoryById(int id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM qr_history WHERE id = ?", 1);
        _statement.bindLong(1, id);
        // queryOne releases the statement after this single read.
        return queryOne(_statement);
    }

    @Override
    public HistoryItem getHistoryByPath(String path) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM qr_history WHERE qrImagePath = ?", 1);
        // SQL's "= NULL" matches no row, so passing a null path always returns null.
        if (path == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, path);
        }
        return queryOne(_statement);
    }

    /**
     * Insert and update share this, so positions 1 to 6 must stay in the column order of both
     * statements.
     */
    private static void bindColumns(SupportSQLiteStatement stmt, HistoryItem value) {
        stmt.bindString(1, value.getBarcodeType());
        stmt.bindString(2, value.getContent());
        stmt.bindString(3, value.getQrType().name());
        if (value.getQrImagePath() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getQrImagePath());
        }
        stmt.bindLong(5, value.getDate());
        stmt.bindLong(6, value.getHistoryId());
    }

    /**
     * Runs the statement once on the calling thread. It returns the statement to the pool even
     * when reading throws.
     */
    private HistoryItem queryOne(RoomSQLiteQuery statement) {
        __db.assertNotSuspendingTransaction();
        try {
            return first(readAll(DBUtil.query(__db, statement, false, null)));
        } finally {
            statement.release();
        }
    }

    private static HistoryItem first(List<HistoryItem> items) {
        // The path query may match several rows, in which case only the first in cursor order is
        // returned. An empty result gives null.
        return items.isEmpty() ? null : items.get(0);
    }

    private static List<HistoryItem> readAll(Cursor cursor) {
        try {
            // Column indexes are looked up by name once per cursor; a missing column throws
            // IllegalArgumentException.
            final int barcodeType = CursorUtil.getColumnIndexOrThrow(cursor, "barcodeType");
            final int content = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int qrType = CursorUtil.getColumnIndexOrThrow(cursor, "qrType");
            final int qrImagePath = CursorUtil.getColumnIndexOrThrow(cursor, "qrImagePath");
            final int date = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Sized from the row count, which is known before the first moveToNext.
            final List<HistoryItem> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // valueOf throws if a stored qrType name matches no QrMode constant. A NULL image
                // path becomes null.
                result.add(new HistoryItem(
                        cursor.getString(barcodeType),
                        cursor.getString(content),
                        HistoryItem.QrMode.valueOf(cursor.getString(qrType)),
                        cursor.isNull(qrImagePath) ? null : cursor.getString(qrImagePath),
                        cursor.getLong(date),
                        cursor.getInt(id)));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * No type converters are needed: every column is a string or a number, and the enum is mapped
     * by name.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
