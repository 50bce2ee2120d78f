/*
 * Implements the database declared in KronexDatabase. It names the eight tables that change
 * notifications watch, builds the SQLite open helper around OpenHelperDelegate, and creates each
 * DAO once per database object. No auto-migrations or type converters are declared, so upgrades
 * rely on the migrations given to the builder. clearAllTables empties every table in one
 * transaction and then compacts the file, and onOpened runs on each open to set mDatabase, enforce
 * foreign keys and wire the invalidation tracker to the connection.
 */
package com.belmelix.data.local;

import app.ocr.OpenHelperDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.ClassEntry;
import app.data.dao.DaoHolder;
import app.data.dao.ScheduleDao;
import app.data.dao.SubjectStatements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KronexDatabase_Impl extends KronexDatabase {
    /**
     * Volatile so that the unlocked first check in each accessor sees a DAO only after it is fully
     * constructed; each DAO is created on first request and then reused.
     */
    public volatile ScheduleDao scheduleDao;
    public volatile DaoHolder daoHolder;
    public volatile ClassEntry taskDao;
    public volatile SubjectStatements subjectStatements;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps declare no shadow tables and no views. The listed names are the
        // tables whose writes notify observers, so a table missing from this list would not
        // refresh queries that read it.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "schedules", "schedule_classes", "personal_tasks", "task_notes", "academic_exams", "teacher_contacts", "subject_styles", "task_attachments");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The two hex strings are the identity and legacy hashes that RoomOpenHelper compares with
        // those stored in the file on open. The two false flags leave the file out of the
        // no-backup directory and forbid data loss on recovery.
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(databaseConfiguration.context, databaseConfiguration.name, new RoomOpenHelper(databaseConfiguration, new OpenHelperDelegate(this), "689a3d0c4e8eaa69b8de9c60c03462c3", "3edb14754aa446647fdd8bfdfa00adbe"), false, false));
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to an empty list, so none of them needs a type converter.
        HashMap hashMap = new HashMap();
        hashMap.put(ScheduleDao.class, Collections.emptyList());
        hashMap.put(ClassEntry.class, Collections.emptyList());
        hashMap.put(DaoHolder.class, Collections.emptyList());
        hashMap.put(SubjectStatements.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.belmelix.data.local.KronexDatabase
    public final SubjectStatements subjectStatements() {
        // Double-checked lazy creation: the unlocked check serves repeat calls, and the second
        // check under the lock on this stops two threads from building two instances; the other
        // three accessors follow the same pattern.
        if (this.subjectStatements != null) {
            return this.subjectStatements;
        }
        synchronized (this) {
            if (this.subjectStatements == null) {
                this.subjectStatements = new SubjectStatements(this);
            }
            return this.subjectStatements;
        }
    }

    @Override // com.belmelix.data.local.KronexDatabase
    public final DaoHolder daoHolder() {
        if (this.daoHolder != null) {
            return this.daoHolder;
        }
        synchronized (this) {
            if (this.daoHolder == null) {
                this.daoHolder = new DaoHolder(this);
            }
            return this.daoHolder;
        }
    }

    @Override // com.belmelix.data.local.KronexDatabase
    public final ScheduleDao scheduleDao() {
        if (this.scheduleDao != null) {
            return this.scheduleDao;
        }
        synchronized (this) {
            if (this.scheduleDao == null) {
                this.scheduleDao = new ScheduleDao(this);
            }
            return this.scheduleDao;
        }
    }

    @Override // com.belmelix.data.local.KronexDatabase
    public final ClassEntry taskDao() {
        if (this.taskDao != null) {
            return this.taskDao;
        }
        synchronized (this) {
            if (this.taskDao == null) {
                this.taskDao = new ClassEntry(this);
            }
            return this.taskDao;
        }
    }

    @Override
    public final void clearAllTables() {
        // Room throws here when called on the main thread, because the deletes and the VACUUM
        // below block.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Foreign key checks are deferred until commit, so a parent table can be emptied
            // before a child table that points at it without failing midway.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            db.execSQL("DELETE FROM `schedules`");
            db.execSQL("DELETE FROM `schedule_classes`");
            db.execSQL("DELETE FROM `personal_tasks`");
            db.execSQL("DELETE FROM `task_notes`");
            db.execSQL("DELETE FROM `academic_exams`");
            db.execSQL("DELETE FROM `teacher_contacts`");
            db.execSQL("DELETE FROM `subject_styles`");
            db.execSQL("DELETE FROM `task_attachments`");
            setTransactionSuccessful();
        } finally {
            // The checkpoint runs after the transaction ends so the deletions are copied out of
            // the write-ahead log. VACUUM cannot run inside a transaction, so it is skipped when
            // this call was nested in an outer one.
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Called by OpenHelperDelegate.onOpen: it stands outside this class, so it cannot set the
     * protected members that an opened database needs.
     */
    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        // SQLite leaves foreign keys off on each new connection, so they are turned on every time
        // the database opens.
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
    }
}
