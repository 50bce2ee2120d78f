/*
 * Groups one database's Room access for exams, task notes, teacher contacts, subject styles and
 * task attachments as coroutine-friendly reads, writes and deletes. The constructor builds every
 * inserter and delete statement once. Each method wraps its work in a callable for CoroutinesRoom.
 * Observed lists use QueryCallable kinds 0 to 4 in createFlow, and one-shot reads use kinds 5 and
 * 6 in execute. Writes go through DaoCallable kinds 0, 2, 3 and 4, deletes through
 * DeleteByIdCallable. Those callables read this holder's public fields, so the field-to-kind
 * pairings here must stay in step with their kind switches.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.belmelix.data.local.KronexDatabase_Impl;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class DaoHolder {

    /**
     * DaoCallable kind 4 inserts through this.
     */
    public final EntityInserter attachmentInserter;

    /**
     * Used by DeleteByIdCallable kind 3.
     */
    public final CleanupStatement deleteAttachmentById;

    /**
     * Used by DeleteByIdCallable's default branch, which DaoHolder reaches with kind 4.
     */
    public final CleanupStatement deleteAttachmentsByTask;

    /**
     * Used by DeleteByIdCallable kind 5.
     */
    public final CleanupStatement deleteContactBySubject;

    /**
     * Used by DeleteByIdCallable kind 0.
     */
    public final CleanupStatement deleteExamById;

    /**
     * Used by DeleteByIdCallable kind 1.
     */
    public final CleanupStatement deleteNotesByTask;

    /**
     * Used by DeleteByIdCallable kind 2.
     */
    public final CleanupStatement deleteStyleBySubject;

    public final EntityInserter contactInserter;

    /**
     * Shared by every statement, inserter and callable built from this holder. The callables'
     * transactions and cursors all run on it.
     */
    public final KronexDatabase_Impl database;

    public final EntityInserter examInserter;

    public final EntityInserter noteInserter;

    public final EntityInserter styleInserter;

    public DaoHolder(KronexDatabase_Impl database) {
        this.database = database;
        // Inserter kinds 0 to 4 line up with DaoCallable kinds 0 to 4, which insert through exam,
        // note, contact, style and attachment inserters in that order.
        this.examInserter = new EntityInserter(database, 0);
        this.noteInserter = new EntityInserter(database, 1);
        this.contactInserter = new EntityInserter(database, 2);
        this.styleInserter = new EntityInserter(database, 3);
        this.attachmentInserter = new EntityInserter(database, 4);
        // Each CleanupStatement kind must stay paired with its field name: 6 exam by id, 7 notes
        // by task, 8 contact by subject, 9 style by subject, and 0 and 1 attachments by id and by
        // task.
        this.deleteExamById = new CleanupStatement(database, 6);
        this.deleteNotesByTask = new CleanupStatement(database, 7);
        this.deleteContactBySubject = new CleanupStatement(database, 8);
        this.deleteStyleBySubject = new CleanupStatement(database, 9);
        this.deleteAttachmentById = new CleanupStatement(database, 0);
        this.deleteAttachmentsByTask = new CleanupStatement(database, 1);
        new CleanupStatement(database, 2);
        new CleanupStatement(database, 3);
        new CleanupStatement(database, 4);
        new CleanupStatement(database, 5);
    }

    // Observed lists: each flow emits again whenever its table changes.

    public final Flow<List<ExamEntity>> observeExams() {
        // The query is acquired once and reused for every emission of the flow. That is why
        // QueryCallable kinds 0 to 4 release it in finalize rather than after each run. Kind 0
        // must stay paired with this exam SQL, because it maps exam columns.
        return CoroutinesRoom.createFlow(database, false, new String[]{"academic_exams"}, new QueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM academic_exams ORDER BY scheduledAt ASC", 0), 0));
    }

    public final Flow<List<TaskNoteEntity>> observeNotes() {
        return CoroutinesRoom.createFlow(database, false, new String[]{"task_notes"}, new QueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM task_notes", 0), 1));
    }

    public final Flow<List<TeacherContactEntity>> observeTeacherContacts() {
        return CoroutinesRoom.createFlow(database, false, new String[]{"teacher_contacts"}, new QueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM teacher_contacts ORDER BY subjectKey ASC", 0), 2));
    }

    public final Flow<List<SubjectStyleEntity>> observeSubjectStyles() {
        return CoroutinesRoom.createFlow(database, false, new String[]{"subject_styles"}, new QueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM subject_styles", 0), 3));
    }

    public final Flow<List<TaskAttachmentEntity>> observeAttachments() {
        return CoroutinesRoom.createFlow(database, false, new String[]{"task_attachments"}, new QueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM task_attachments ORDER BY createdAtEpochMillis ASC", 0), 4));
    }

    // One-shot reads.

    public final Object findAttachment(String id, Continuation<? super TaskAttachmentEntity> continuation) {
        // The 1 passed to acquire is the number of placeholders, filled by bindString. Kind 5
        // returns null when no row matches and releases the query after its single run.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM task_attachments WHERE id = ? LIMIT 1", 1);
        query.bindString(1, id);
        // The cancellation signal lets Room stop the read when the calling coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new QueryCallable(this, query, 5), continuation);
    }

    public final Object attachmentsForTask(String taskId, Continuation<? super List<TaskAttachmentEntity>> continuation) {
        // Kind 6 returns an ArrayList, empty when the task has no attachments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM task_attachments WHERE taskId = ? ORDER BY createdAtEpochMillis ASC", 1);
        query.bindString(1, taskId);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new QueryCallable(this, query, 6), continuation);
    }

    // Writes: an existing row with the same key is replaced.

    public final Object upsertExam(ExamEntity exam, Continuation<? super Unit> continuation) {
        // true has CoroutinesRoom run the callable as transactional work. DaoCallable also opens
        // its own transaction around the insert.
        return CoroutinesRoom.execute(database, true, new DaoCallable(0, this, exam), continuation);
    }

    public final Object upsertTeacherContact(TeacherContactEntity contact, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DaoCallable(2, this, contact), continuation);
    }

    public final Object upsertSubjectStyle(SubjectStyleEntity style, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DaoCallable(3, this, style), continuation);
    }

    public final Object insertAttachment(TaskAttachmentEntity attachment, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DaoCallable(4, this, attachment), continuation);
    }

    // Deletes by key; a key with no row deletes nothing.

    public final Object deleteExam(String id, Continuation<? super Unit> continuation) {
        // DeleteByIdCallable kind 0 selects deleteExamById, whose SQL is CleanupStatement kind 6.
        return CoroutinesRoom.execute(database, true, new DeleteByIdCallable(this, id, 0), continuation);
    }

    public final Object deleteSubjectStyle(String subjectKey, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteByIdCallable(this, subjectKey, 2), continuation);
    }

    public final Object deleteAttachment(String id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteByIdCallable(this, id, 3), continuation);
    }

    public final Object deleteAttachmentsForTask(String taskId, Continuation<? super Unit> continuation) {
        // Kind 4 has no case of its own in DeleteByIdCallable and falls to its default branch,
        // which deletes every attachment whose taskId matches.
        return CoroutinesRoom.execute(database, true, new DeleteByIdCallable(this, taskId, 4), continuation);
    }

    public final Object deleteTeacherContact(String subjectKey, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteByIdCallable(this, subjectKey, 5), continuation);
    }
}
