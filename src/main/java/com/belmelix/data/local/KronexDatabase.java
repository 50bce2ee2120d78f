/*
 * Declares the app's Room database and hands out one shared instance of it. getInstance builds it
 * lazily with double-checked locking on the class. It registers the three migration steps from
 * schema 1 to 4 and runs queries on a fixed pool of three threads. The four abstract accessors
 * return the DAOs, which KronexDatabase_Impl implements.
 */
package com.belmelix.data.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.dao.ClassEntry;
import app.data.dao.DaoHolder;
import app.data.dao.ScheduleDao;
import app.data.dao.SubjectStatements;
import app.data.dao.VersionedMigration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class KronexDatabase extends RoomDatabase {

    /**
     * Volatile, so a thread that sees a non-null value also sees the fully built database; it is
     * written only inside the synchronized block.
     */
    public static volatile KronexDatabase INSTANCE;

    /**
     * Created when the class loads and shared by every query of the database; at most three run at
     * once.
     */
    public static final ExecutorService threadPool = Executors.newFixedThreadPool(3);

    // Migrations between consecutive schema versions.
    public static final VersionedMigration migration1To2 = new VersionedMigration(1, 2, 0);

    public static final VersionedMigration migration2To3 = new VersionedMigration(2, 3, 1);

    public static final VersionedMigration migration3To4 = new VersionedMigration(3, 4, 2);

    public abstract DaoHolder daoHolder();
    public abstract ScheduleDao scheduleDao();
    public abstract ClassEntry taskDao();
    public abstract SubjectStatements subjectStatements();

    /**
     * The one database of the process, built on first call from the application context and
     * upgraded through every migration step; its queries run on threadPool.
     */
    public static KronexDatabase getInstance(Context context) {
        // Reading the volatile field once into a local keeps the fast path to a single read once
        // the database exists.
        KronexDatabase instance = INSTANCE;
        if (instance != null) {
            return instance;
        }
        synchronized (KronexDatabase.class) {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(context.getApplicationContext(), KronexDatabase.class, "kronex.db")
                        .addMigrations(migration1To2, migration2To3, migration3To4)
                        .setQueryExecutor(threadPool)
                        .build();
            }
            return INSTANCE;
        }
    }
}
