/*
 * Orders AcademicTask objects by passing their two getDueAt values to bd.c0_2.t0. Arguments that
 * are not tasks fail the cast.
 */
package app.widget;

import com.belmelix.model.AcademicTask;

import java.util.Comparator;

public final class DueDateComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return bd.c0_2.t0(((AcademicTask) a).getDueAt(),
                ((AcademicTask) b).getDueAt());
    }
}
