/*
 * Orders academic days by index or schedule classes by start time. The kind fixed at construction
 * decides which, and the comparison of the two int values is delegated to
 * ExamRepository.compareInts.
 */
package app.schedule.ui2;

import app.exams.ExamRepository;
import com.belmelix.model.AcademicDay;
import com.belmelix.model.ScheduleClass;

import java.util.Comparator;

public final class ScheduleComparator implements Comparator {
    public final int kind;

    public ScheduleComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Kinds 3 and 6 cast both arguments to ScheduleClass and compare getStart. Kinds 0, 1, 2,
        // 4, 5 and any other value cast to AcademicDay and compare getIndex. If an element's type
        // does not match the kind, the cast throws ClassCastException during comparison.
        switch (kind) {
            case 0:
                return ExamRepository.compareInts(((AcademicDay) a).getIndex(), ((AcademicDay) b).getIndex());
            case 1:
                return ExamRepository.compareInts(((AcademicDay) a).getIndex(), ((AcademicDay) b).getIndex());
            case 2:
                return ExamRepository.compareInts(((AcademicDay) a).getIndex(), ((AcademicDay) b).getIndex());
            case 3:
                return ExamRepository.compareInts(((ScheduleClass) a).getStart(), ((ScheduleClass) b).getStart());
            case 4:
                return ExamRepository.compareInts(((AcademicDay) a).getIndex(), ((AcademicDay) b).getIndex());
            case 5:
                return ExamRepository.compareInts(((AcademicDay) a).getIndex(), ((AcademicDay) b).getIndex());
            case 6:
                return ExamRepository.compareInts(((ScheduleClass) a).getStart(), ((ScheduleClass) b).getStart());
            default:
                return ExamRepository.compareInts(((AcademicDay) a).getIndex(), ((AcademicDay) b).getIndex());
        }
    }
}
