package app.data.dao;

import com.belmelix.data.local.KronexDatabase_Impl;

/**
 * One per database: the inserters and delete statements all share this database and are created
 * once.
 */
public final class DaoHolder {

    public final EntityInserter attachmentInserter;

    public final CleanupStatement deleteAttachmentById;

    public final CleanupStatement deleteAttachmentsByTask;

    public final CleanupStatement deleteExamById;

    public final CleanupStatement deleteNotesByTask;

    public final CleanupStatement deleteStyleBySubject;

    public final EntityInserter contactInserter;

    public final KronexDatabase_Impl database;

    public final EntityInserter examInserter;

    public final EntityInserter noteInserter;

    public final EntityInserter styleInserter;

    public DaoHolder(KronexDatabase_Impl database) {
        this.database = database;
        this.examInserter = new EntityInserter(database, 0);
        this.noteInserter = new EntityInserter(database, 1);
        this.contactInserter = new EntityInserter(database, 2);
        this.styleInserter = new EntityInserter(database, 3);
        this.attachmentInserter = new EntityInserter(database, 4);
        // Each CleanupStatement kind must stay paired with its field name: 6 exam by id, 7 notes
        // by task, 9 style by subject, and 0 and 1 attachments by id and by task.
        this.deleteExamById = new CleanupStatement(database, 6);
        this.deleteNotesByTask = new CleanupStatement(database, 7);
        new CleanupStatement(database, 8);
        this.deleteStyleBySubject = new CleanupStatement(database, 9);
        this.deleteAttachmentById = new CleanupStatement(database, 0);
        this.deleteAttachmentsByTask = new CleanupStatement(database, 1);
        new CleanupStatement(database, 2);
        new CleanupStatement(database, 3);
        new CleanupStatement(database, 4);
        new CleanupStatement(database, 5);
    }
}
