/*
 * Orders schedule items by time through ExamRepository.compareTimes. Kind 0 compares AcademicTask
 * due date-times, and any other kind compares AcademicExam date-times parsed by
 * AppHelpers.parseExamDateTime. Elements of the wrong class for the kind throw ClassCastException
 * during sorting.
 */
package app.academic;

import app.core.AppHelpers;

import shared.ExamRepository;

import com.belmelix.model.AcademicExam;
import com.belmelix.model.AcademicTask;

import java.util.Comparator;

public final class ScheduleComparator implements Comparator {
    public final int kind;

    public ScheduleComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return ExamRepository.compareTimes(((AcademicTask) first).getDueDateTime(), ((AcademicTask) second).getDueDateTime());
            default:
                return ExamRepository.compareTimes(AppHelpers.parseExamDateTime((AcademicExam) first), AppHelpers.parseExamDateTime((AcademicExam) second));
        }
    }
}
