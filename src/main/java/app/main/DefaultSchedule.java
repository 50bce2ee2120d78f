/*
 * Builds one fixed Schedule at class load: a set of all academic days plus a list of weekly class
 * slots, each slot keyed by a string id made from the day index, start time and title hash. The
 * static block fills a list through addClass and then adds one break slot per day. It passes that
 * list through jb.a0_2.h and stores the result in the schedule field. addClass only appends and
 * never checks for overlaps or repeats, so two calls with identical arguments give two slots with
 * the same id.
 */
package app.main;

import app.path.PathBuilder;
import com.belmelix.model.AcademicDay;
import com.belmelix.model.Schedule;
import com.belmelix.model.ScheduleClass;

import java.util.Set;
import java.util.List;

public abstract class DefaultSchedule {
    public static final Schedule schedule;

    static {
        // days is taken from all AcademicDay entries, not from the days that actually have
        // classes.
        Set days = bd.n_2.z0(AcademicDay.getEntries());
        // The list from jb.a0_2.k() must accept add, since both addClass and the break loop append
        // to it.
        List classes = jb.a0_2.k();
        // Each title is both the display title and, through hashCode, part of the id, so editing a
        // title changes the ids of all its slots.
        addClass(classes, "Interacción especializada en inglés*", AcademicDay.MONDAY, "12:30", "13:20");
        addClass(classes, "Interacción especializada en inglés*", AcademicDay.TUESDAY, "12:30", "13:20");
        addClass(classes, "Interacción especializada en inglés*", AcademicDay.FRIDAY, "10:50", "11:40");
        // A subject that spans consecutive periods gets one entry per period rather than a merged
        // block, e.g. Wednesday 07:50-08:40 and 08:40-09:30 below.
        addClass(classes, "Temas selectos de matemáticas II*", AcademicDay.MONDAY, "07:00", "07:50");
        addClass(classes, "Temas selectos de matemáticas II*", AcademicDay.WEDNESDAY, "07:50", "08:40");
        addClass(classes, "Temas selectos de matemáticas II*", AcademicDay.WEDNESDAY, "08:40", "09:30");
        addClass(classes, "Temas selectos de matemáticas II*", AcademicDay.FRIDAY, "07:00", "07:50");
        addClass(classes, "Conciencia histórica II: siglos XIX y XX", AcademicDay.MONDAY, "08:40", "09:30");
        addClass(classes, "Conciencia histórica II: siglos XIX y XX", AcademicDay.MONDAY, "09:30", "10:20");
        addClass(classes, "Conciencia histórica II: siglos XIX y XX", AcademicDay.WEDNESDAY, "07:00", "07:50");
        addClass(classes, "Descripción de organismos biológicos y procesos evolutivos", AcademicDay.THURSDAY, "10:50", "11:40");
        addClass(classes, "Descripción de organismos biológicos y procesos evolutivos", AcademicDay.FRIDAY, "11:40", "12:30");
        addClass(classes, "Descripción de organismos biológicos y procesos evolutivos", AcademicDay.FRIDAY, "12:30", "13:20");
        addClass(classes, "Formación socioemocional V", AcademicDay.WEDNESDAY, "09:30", "10:20");
        addClass(classes, "Formación socioemocional V", AcademicDay.THURSDAY, "12:30", "13:20");
        addClass(classes, "Instalación de redes locales", AcademicDay.TUESDAY, "08:40", "09:30");
        addClass(classes, "Instalación de redes locales", AcademicDay.TUESDAY, "09:30", "10:20");
        addClass(classes, "Instalación de redes locales", AcademicDay.THURSDAY, "08:40", "09:30");
        addClass(classes, "Instalación de redes locales", AcademicDay.THURSDAY, "09:30", "10:20");
        addClass(classes, "Instalación de redes locales", AcademicDay.FRIDAY, "07:50", "08:40");
        addClass(classes, "Programación con sistemas gestores de base de datos", AcademicDay.TUESDAY, "10:50", "11:40");
        addClass(classes, "Programación con sistemas gestores de base de datos", AcademicDay.TUESDAY, "11:40", "12:30");
        addClass(classes, "Programación con sistemas gestores de base de datos", AcademicDay.WEDNESDAY, "12:30", "13:20");
        addClass(classes, "Programación con sistemas gestores de base de datos", AcademicDay.FRIDAY, "08:40", "09:30");
        addClass(classes, "Programación con sistemas gestores de base de datos", AcademicDay.FRIDAY, "09:30", "10:20");
        addClass(classes, "Manejo del proceso administrativo", AcademicDay.MONDAY, "07:50", "08:40");
        addClass(classes, "Manejo del proceso administrativo", AcademicDay.TUESDAY, "07:00", "07:50");
        addClass(classes, "Manejo del proceso administrativo", AcademicDay.TUESDAY, "07:50", "08:40");
        addClass(classes, "Manejo del proceso administrativo", AcademicDay.THURSDAY, "07:00", "07:50");
        addClass(classes, "Manejo del proceso administrativo", AcademicDay.THURSDAY, "07:50", "08:40");
        addClass(classes, "Análisis y diseño de sistemas de información", AcademicDay.MONDAY, "10:50", "11:40");
        addClass(classes, "Análisis y diseño de sistemas de información", AcademicDay.MONDAY, "11:40", "12:30");
        addClass(classes, "Análisis y diseño de sistemas de información", AcademicDay.WEDNESDAY, "10:50", "11:40");
        addClass(classes, "Análisis y diseño de sistemas de información", AcademicDay.WEDNESDAY, "11:40", "12:30");
        addClass(classes, "Análisis y diseño de sistemas de información", AcademicDay.THURSDAY, "11:40", "12:30");
        // One break per AcademicDay entry, 10:20 to 10:50, fills the gap between the 09:30-10:20
        // and 10:50 periods; the true flag is set only here, while every addClass slot passes
        // false.
        for (AcademicDay day : AcademicDay.getEntries()) {
            classes.add(
                    new ScheduleClass(PathBuilder.prefixedId(day.getIndex(), "kronex-dev-classroom-503-2026-break-"), day, "10:20", "10:50", "Receso", true, null)
            );
        }
        // builtClasses, not the mutable list, goes into the Schedule, and no slots are added after
        // this point.
        List builtClasses = jb.a0_2.h(classes);
        // Slot ids from addClass begin with this same schedule id followed by a dash.
        schedule = new Schedule("kronex-dev-classroom-503-2026", "503", days, builtClasses, null, null, false, 1786995600000L,
                1786995600000L);
    }

    /**
     * Appends one non-break slot to the given list. The id joins the schedule id, the day index,
     * the start time and title.hashCode() with dashes, e.g. a Monday 07:00 slot gets the schedule
     * id, then the Monday index, then 07:00, then the hash. Times are stored as the given strings
     * and never parsed, so start and end are not checked for order or format.
     */
    public static void addClass(List $this$add, String title, AcademicDay day, String start, String end) {
        List $this$apply = $this$add;
        ScheduleClass scheduleClass = new ScheduleClass(
                "kronex-dev-classroom-503-2026-" + day.getIndex() + "-" + start + "-" + title.hashCode(),
                day,
                start,
                end,
                title,
                false,
                null
        );
        // The list is changed in place and nothing is returned.
        $this$apply.add(scheduleClass);
    }
}
