/*
 * Room's implementation of HistoryDatabase, backing a single table, qr_history, of saved barcode
 * records. createOpenHelper gives Room a delegate that creates, drops, migrates and checks that
 * table at schema version 1, and wraps it in the configured SQLite open-helper factory. The
 * invalidation tracker watches qr_history so that observers learn of writes. getHistoryDao lazily
 * builds one shared HistoryDao_Impl bound to this database. clearAllTables empties the table in a
 * transaction and then compacts the file.
 */
package com.galtevik.generator.barcodescanner.app2023.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.HistoryDao;
import dao.HistoryDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HistoryDatabase_Impl extends HistoryDatabase {
    /**
     * Volatile so that the unlocked null check in getHistoryDao sees a fully built DAO that
     * another thread published.
     */
    private volatile HistoryDao historyDao;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version. The two hash strings after the delegate let Room tell
        // whether a stored schema matches this code before it migrates or rebuilds.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // Column types and nullability here must agree with the TableInfo built in
                // onValidateSchema, or validation fails on open; only qrImagePath may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `qr_history` (`barcodeType` TEXT NOT NULL, `content` TEXT NOT NULL, `qrType` TEXT NOT NULL, `qrImagePath` TEXT, `date` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 of room_master_table records the identity hash, which Room reads on later
                // opens to detect a schema mismatch.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '625271fa2282c97da5b7ff5d1440ce08')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `qr_history`");
                // Each registered callback is told about the destructive migration after the table
                // is dropped; with no callbacks this is skipped.
                if (HistoryDatabase_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback callback : HistoryDatabase_Impl.this.mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                if (HistoryDatabase_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback callback : HistoryDatabase_Impl.this.mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // The database must be stored and the invalidation tracker set up before callbacks
                // run, so that queries made from onOpen callbacks are tracked.
                HistoryDatabase_Impl.this.mDatabase = db;
                HistoryDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (HistoryDatabase_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback callback : HistoryDatabase_Impl.this.mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase database) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // Removes the full-text-search sync triggers after a migration; this schema has no
                // such tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Builds the expected shape of qr_history: five non-null columns plus nullable
                // qrImagePath, with id as primary-key position 1, and no foreign keys or indices.
                HashMap<String, TableInfo.Column> _columnsQrHistory = new HashMap<>(6);
                _columnsQrHistory.put("barcodeType", new TableInfo.Column("barcodeType", "TEXT", true, 0, null, 1));
                _columnsQrHistory.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                _columnsQrHistory.put("qrType", new TableInfo.Column("qrType", "TEXT", true, 0, null, 1));
                _columnsQrHistory.put("qrImagePath", new TableInfo.Column("qrImagePath", "TEXT", false, 0, null, 1));
                _columnsQrHistory.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                _columnsQrHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysQrHistory = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesQrHistory = new HashSet<>(0);
                TableInfo _infoQrHistory = new TableInfo("qr_history", _columnsQrHistory, _foreignKeysQrHistory, _indicesQrHistory);
                TableInfo _existingQrHistory = TableInfo.read(db, "qr_history");
                // Any difference against what is on disk makes the open fail with a message
                // showing the expected and found table dumps.
                if (!_infoQrHistory.equals(_existingQrHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "qr_history(com.galtevik.generator.barcodescanner.app2023.model.History).\n Expected:\n" + _infoQrHistory + "\n Found:\n" + _existingQrHistory);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "625271fa2282c97da5b7ff5d1440ce08", "a2f3e39253b8039621641a35a947ddaf");
        // The open helper is named after config.name and uses the RoomOpenHelper above as its
        // callback, so the delegate runs on create, upgrade and open.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete and VACUUM below block on disk
        // work.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `qr_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so the checkpoint still happens when the delete throws. It folds
            // the write-ahead log back into the main file before VACUUM.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Only qr_history is tracked; there are no shadow tables or views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "qr_history");
    }

    @Override // com.galtevik.generator.barcodescanner.app2023.db.HistoryDatabase
    public HistoryDao getHistoryDao() {
        HistoryDao instance;
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check under the lock stops two threads from each building one.
        if (this.historyDao != null) {
            return this.historyDao;
        }
        synchronized (this) {
            if (this.historyDao == null) {
                this.historyDao = new HistoryDao_Impl(this);
            }
            instance = this.historyDao;
        }
        return instance;
    }

    @Override // androidx.room.RoomDatabase
    public List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations are declared, so Room gets an empty list.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Tells Room which type converters HistoryDao_Impl needs, so that they can be checked
        // against the database configuration.
        _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }
}
