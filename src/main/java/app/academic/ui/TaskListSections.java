/*
 * Value holder for three task lists, overdue, active and completed, whose equals, hashCode and
 * toString all draw on the three lists in that order.
 */
package app.academic.ui;

import com.belmelix.model.AcademicTask;
import java.util.ArrayList;
import java.util.List;

public final class TaskListSections {
    public final List<AcademicTask> overdue;
    public final ArrayList<AcademicTask> active;
    public final List<AcademicTask> completed;

    public TaskListSections(List<AcademicTask> overdue, ArrayList<AcademicTask> active, List<AcademicTask> completed) {
        this.overdue = overdue;
        this.active = active;
        this.completed = completed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskListSections)) {
            return false;
        }
        TaskListSections sections = (TaskListSections) other;
        // The instances are equal only when each list matches its counterpart by List.equals; a
        // null list field throws NullPointerException here.
        if (!this.overdue.equals(sections.overdue) || !this.active.equals(sections.active) || !this.completed.equals(sections.completed)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the hashes with multiplier 31 in field order: with hashes 1, 2 and 3 the result is
        // (1*31 + 2)*31 + 3 = 1026. int overflow wraps around.
        return this.completed.hashCode() + ((this.active.hashCode() + (this.overdue.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "TaskListSections(overdue=" + this.overdue + ", active=" + this.active + ", completed=" + this.completed + ")";
    }
}
