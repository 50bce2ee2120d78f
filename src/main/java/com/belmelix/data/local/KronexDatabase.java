package com.belmelix.data.local;

import app.data.dao.DaoHolder;
import app.data.dao.DatabaseSession;
import app.data.dao.KronexRepository;
import app.data.dao.SubjectStatements;
import app.data.dao.VersionedMigration;

import p6.WorkDatabase2;

import pb.ColorFilterTint;

public abstract class KronexDatabase extends WorkDatabase2 {

    /**
     * Volatile so a reference written by one thread is seen by other threads reading it.
     */
    public static volatile KronexDatabase INSTANCE;

    public static final ColorFilterTint threadPool = new ColorFilterTint(3);

    // Migrations between consecutive schema versions.
    public static final VersionedMigration migration1To2 = new VersionedMigration(1, 2, 0);

    /**
     * Each migration covers one version step, so upgrading from 1 to 4 runs all three in sequence.
     */
    public static final VersionedMigration migration2To3 = new VersionedMigration(2, 3, 1);

    public static final VersionedMigration migration3To4 = new VersionedMigration(3, 4, 2);

    /**
     * The subclass creates each DAO once on first call and returns that instance afterwards.
     */
    public abstract DaoHolder classDao();
    public abstract KronexRepository scheduleDao();
    public abstract DatabaseSession taskDao();
    public abstract SubjectStatements noteDao();
}
