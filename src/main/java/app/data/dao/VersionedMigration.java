/*
 * Applies one of three schema changes, picked by the variant stored beside the start and end
 * versions handed to Room's Migration. Variant 0 adds a table with an index, variant 1 adds
 * columns to subject_styles and backfills some of them, and any other variant adds columns to
 * academic_exams.
 */
package app.data.dao;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Schema migrations for task attachments, subject style palettes and exam details. */
public final class VersionedMigration extends Migration {
    /**
     * The variant alone selects the SQL, independent of the version pair, so each variant must be
     * paired with the right versions.
     */
    public final int variant;

    public VersionedMigration(final int startVersion, final int endVersion, final int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public final void migrate(final SupportSQLiteDatabase db) {
        switch (variant) {
            case 0 -> {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `task_attachments` (\n" + "    `id` TEXT NOT NULL,\n" + "    `taskId` TEXT NOT NULL,\n" + "    `fileName` TEXT NOT NULL,\n" + "    `mimeType` TEXT NOT NULL,\n" + "    `relativePath` TEXT NOT NULL,\n" + "    `sizeBytes` INTEGER NOT NULL,\n" + "    `createdAtEpochMillis` INTEGER NOT NULL,\n" + "    PRIMARY KEY(`id`)\n" + ")"
                );
                // Both statements use IF NOT EXISTS, so running this variant again on a database
                // that already has the table and index changes nothing.
                db.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_task_attachments_taskId` " + "ON `task_attachments` (`taskId`)"
                );
            }
            case 1 -> {
                // The eight color columns are nullable with no default, so every existing row gets
                // NULL in them.
                db.execSQL(
                    "ALTER TABLE `subject_styles` ADD COLUMN `backgroundPrimaryArgb` INTEGER"
                );
                db.execSQL(
                    "ALTER TABLE `subject_styles` ADD COLUMN `backgroundSecondaryArgb` INTEGER"
                );
                db.execSQL(
                    "ALTER TABLE `subject_styles` ADD COLUMN `textArgb` INTEGER"
                );

                db.execSQL(
                    "ALTER TABLE `subject_styles` ADD COLUMN `originalPrimaryArgb` INTEGER"
                );
                db.execSQL(
                    "ALTER TABLE `subject_styles` ADD COLUMN `originalSecondaryArgb` INTEGER"
                );
                db.execSQL(
                    "ALTER TABLE `subject_styles` ADD COLUMN `originalBackgroundPrimaryArgb` INTEGER"
                );
                db.execSQL(
                    "ALTER TABLE `subject_styles` ADD COLUMN `originalBackgroundSecondaryArgb` INTEGER"
                );
                db.execSQL(
                    "ALTER TABLE `subject_styles` ADD COLUMN `originalTextArgb` INTEGER"
                );
                // SQLite requires a default for a NOT NULL column added by ALTER TABLE, and
                // DEFAULT 0 provides it for existing rows. The update that follows must come after
                // these additions because it writes the new columns. It copies only the primary
                // and secondary colors, so the other original columns stay NULL.
                db.execSQL(
                    "ALTER TABLE `subject_styles` ADD COLUMN `originalCaptured` INTEGER NOT NULL DEFAULT 0"
                );

                // Snapshot the current colors as the originals.
                db.execSQL(
                    "UPDATE `subject_styles` " + "SET `originalPrimaryArgb` = `primaryArgb`, " + "`originalSecondaryArgb` = `secondaryArgb`, " + "`originalCaptured` = 1"
                );
            }
            default -> {
                // Each NOT NULL column gets a default so existing exams stay valid: includesTime
                // 0, type PARTIAL, an empty description, difficulty 3 and topicsJson an empty JSON
                // array, while targetGrade stays NULL. These statements have no existence check,
                // so this variant must run only on a table that lacks these columns.
                db.execSQL(
                    "ALTER TABLE `academic_exams` ADD COLUMN `includesTime` INTEGER NOT NULL DEFAULT 0"
                );
                db.execSQL(
                    "ALTER TABLE `academic_exams` ADD COLUMN `type` TEXT NOT NULL DEFAULT 'PARTIAL'"
                );
                db.execSQL(
                    "ALTER TABLE `academic_exams` ADD COLUMN `description` TEXT NOT NULL DEFAULT ''"
                );
                db.execSQL(
                    "ALTER TABLE `academic_exams` ADD COLUMN `targetGrade` REAL"
                );
                db.execSQL(
                    "ALTER TABLE `academic_exams` ADD COLUMN `difficulty` INTEGER NOT NULL DEFAULT 3"
                );
                db.execSQL(
                    "ALTER TABLE `academic_exams` ADD COLUMN `topicsJson` TEXT NOT NULL DEFAULT '[]'"
                );
            }
        }
    }
}
