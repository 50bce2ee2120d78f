/*
 * Builds the planner's calendar screen and the Compose pieces it is made of, along with es-MX date
 * formatters and lazily built vector icons, all as static members. CalendarScreen keeps three
 * saved values: the visible month, the chosen schedule id and the chosen day. It filters tasks and
 * exams by schedule through CalendarScheduleFilterPolicy and derives both the set of marked days
 * and the chosen day's sorted items. That data flows down to ScheduleFilterChip, MonthCalendarCard
 * and DayAgenda, which renders TaskCard and ExamCard rows or EmptyDayCard. Their callbacks write
 * back into the screen's saved state, which drives the next composition.
 */
package app.core

import android.graphics.BitmapFactory
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.academic.ExamScheduleLambda
import app.academic.ScheduleDropdownContent
import app.academic.SnapshotActionLambda
import app.academic.DateSupplier
import app.academic.MonthCalendar
import app.academic.ScheduleFormContent
import com.belmelix.model.AcademicExam
import com.belmelix.model.AcademicTask
import com.belmelix.model.CalendarScheduleFilterPolicy
import com.belmelix.model.Schedule
import com.belmelix.model.SubjectNormalizer
import com.belmelix.model.SubjectStyle
import com.belmelix.model.TaskStatus
import theme.AppColors
import theme.AppDimens
import theme.AppShapes
import theme.CardTokens
import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import s1.*

@Suppress("UNCHECKED_CAST")
abstract class AppHelpers {

    // Every member lives on the companion, so it is reachable without an instance of the abstract
    // class; @JvmStatic and @JvmName expose the members as static methods under the given names.
    companion object {

        /** A thin rule in the given colour; IdActionLambda's kind 0 calls it in lowered form. */
        @JvmStatic @JvmName("Divider") @Composable
        fun divider(color: Color) = HorizontalDivider(color = color)

        /**
         * Backing slot for checkCircleIcon: null until the getter first builds the vector, then
         * returned on every later read.
         */
        @JvmField
        var checkCircleCache: ImageVector? = null

        /**
         * Backing slot for downloadIcon, filled on the getter's first read and reused afterwards.
         */
        @JvmField
        var downloadCache: ImageVector? = null

        @JvmField
        var thirdIconCache: ImageVector? = null

        /**
         * Backing slot for personIcon, filled on the getter's first read and reused afterwards.
         */
        @JvmField
        var personCache: ImageVector? = null

        @JvmField
        var fifthIconCache: ImageVector? = null

        /**
         * Gives the due day as the day number, then "de", then the full month name lowercased in
         * es-MX; day 5 of month 3 yields "5 de marzo".
         */
        @JvmStatic
        fun formatTaskDueDay(task: AcademicTask): String {
            // When the task has no dueDateTime, the raw dueAt text is shown with its 'T' turned
            // into a space, so "yyyy-MM-ddTHH:mm" reads as "yyyy-MM-dd HH:mm".
            val dueDateTime = task.dueDateTime ?: return task.dueAt.replace('T', ' ')
            val locale = Locale.forLanguageTag("es-MX")
            val dayOfMonth = dueDateTime.dayOfMonth
            val month = dueDateTime.month.getDisplayName(TextStyle.FULL, locale).lowercase(locale)
            return "$dayOfMonth de $month"
        }

        /**
         * Parses scheduledAt as an ISO local date-time; any text that fails, such as a date-only
         * or offset form, yields null instead of throwing, and callers either fall back to the raw
         * text or skip the exam.
         */
        @JvmStatic
        fun parseExamDateTime(exam: AcademicExam): LocalDateTime? =
            runCatching { LocalDateTime.parse(exam.scheduledAt) }.getOrNull()

        /**
         * Formats the day number followed by the short month name, with its trailing dot removed
         * and its first letter title-cased; an exam on day 7 of month 3 reads "7 Mar".
         */
        @JvmStatic
        fun formatExamDay(exam: AcademicExam): String {
            // An unparseable scheduledAt is shown verbatim rather than dropped.
            val time = parseExamDateTime(exam) ?: return exam.scheduledAt
            val locale = Locale.forLanguageTag("es-MX")
            var month = time.month.getDisplayName(TextStyle.SHORT, locale).trimEnd('.')
            val dayOfMonth = time.dayOfMonth
            // Guards the index and substring below against an empty display name.
            if (month.isNotEmpty()) {
                month = month[0].titlecase(locale) + month.substring(1)
            }
            return "$dayOfMonth $month"
        }

        /**
         * Builds the 24x24 filled check-circle vector on the first read, stores it in
         * checkCircleCache, and returns that stored instance on later reads.
         */
        val checkCircleIcon: ImageVector
            get() {
                val existing = checkCircleCache
                if (existing != null) return existing
                return ImageVector.Builder(
                    name = "Filled.CheckCircle",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f
                ).apply {
                    // The black fill is a default only; Icon draws the vector with its own tint.
                    path(fill = SolidColor(Color.Black)) {
                        // The first subpath is the full circle of radius 10 around (12,12), drawn
                        // as four curve segments.
                        moveTo(12f, 2f)
                        curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                        reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                        reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
                        reflectiveCurveTo(17.52f, 2f, 12f, 2f)
                        close()
                        // The second subpath traces the tick outline, starting at its lower corner
                        // (10,17) and closing back there.
                        moveTo(10f, 17f)
                        lineToRelative(-5f, -5f)
                        lineToRelative(1.41f, -1.41f)
                        lineTo(10f, 14.17f)
                        lineToRelative(7.59f, -7.59f)
                        lineTo(19f, 8f)
                        lineToRelative(-9f, 9f)
                        close()
                    }
                }.build().also { checkCircleCache = it }
            }

        /**
         * Same caching pattern as checkCircleIcon, storing the built vector in downloadCache.
         */
        val downloadIcon: ImageVector
            get() {
                val existing = downloadCache
                if (existing != null) return existing
                return ImageVector.Builder(
                    name = "Filled.Download",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f
                ).apply {
                    path(fill = SolidColor(Color.Black)) {
                        // A bar from (5,18) to (19,20). The next subpath is an arrow whose stem
                        // spans x 9 to 15 and y 3 to 9, and whose head runs out to x 5 and 19
                        // before meeting at (12,16).
                        moveTo(5f, 20f)
                        horizontalLineToRelative(14f)
                        verticalLineToRelative(-2f)
                        horizontalLineTo(5f)
                        verticalLineTo(20f)
                        close()
                        moveTo(19f, 9f)
                        horizontalLineToRelative(-4f)
                        verticalLineTo(3f)
                        horizontalLineTo(9f)
                        verticalLineToRelative(6f)
                        horizontalLineTo(5f)
                        lineToRelative(7f, 7f)
                        lineTo(19f, 9f)
                        close()
                    }
                }.build().also { downloadCache = it }
            }

        /**
         * Uses the positional Builder arguments name, default width, default height, viewport
         * width and viewport height, matching the named form above, and caches the result in
         * personCache.
         */
        val personIcon: ImageVector
            get() {
                val existing = personCache
                if (existing != null) return existing
                return ImageVector.Builder("Filled.Person", 24.dp, 24.dp, 24f, 24f).apply {
                    path(fill = SolidColor(Color(0xFF000000))) {
                        // The head is a circle of radius 4 centred at (12,8).
                        moveTo(12f, 12f); curveToRelative(2.21f, 0f, 4f, -1.79f, 4f, -4f); reflectiveCurveToRelative(-1.79f, -4f, -4f, -4f); reflectiveCurveToRelative(-4f, 1.79f, -4f, 4f)
                        // The body spans x 4 to 20 and y 14 to 20, with curved shoulders meeting
                        // at (12,14).
                        reflectiveCurveToRelative(1.79f, 4f, 4f, 4f); close(); moveTo(12f, 14f); curveToRelative(-2.67f, 0f, -8f, 1.34f, -8f, 4f); verticalLineToRelative(2f)
                        horizontalLineToRelative(16f); verticalLineToRelative(-2f); curveToRelative(0f, -2.66f, -5.33f, -4f, -8f, -4f); close()
                    }
                }.build().also { personCache = it }
            }

        /**
         * Shows a clickable card holding only the exam's formatted day, and sets that same string
         * as the accessibility description, so "7 Mar" is both shown and announced.
         */
        @Composable
        @JvmStatic
        fun ExamCard(exam: AcademicExam, onClick: () -> Unit) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = formatExamDay(exam) }
                    .clickable(onClick = onClick),
                shape = AppShapes.examCard,
                color = AppColors.cardBackground,
                shadowElevation = CardTokens.cardShadow,
                border = BorderStroke(1.dp, AppColors.cardBorder),
            ) {
                Text(text = formatExamDay(exam))
            }
        }

        /**
         * Shows a pill with the chosen schedule's name, or "General" when none is chosen, and
         * opens a dropdown on tap. The open flag is typed MutableState<Any?> holding a Boolean and
         * is handed to ScheduleDropdownContent along with onSelect, the list and the current
         * choice.
         */
        @Composable
        @JvmStatic
        fun ScheduleFilterChip(schedules: List<Schedule>, selected: Schedule?, onSelect: (Schedule?) -> Unit) {
            // Held with remember rather than rememberSaveable, so the menu starts closed again
            // after activity recreation.
            val expanded = remember { mutableStateOf<Any?>(false) }
            val name = selected?.name ?: "General"
            Box {
                // The 48dp minimum height keeps the tap target at the Material minimum; tapping
                // only opens the menu, and the choice itself is made inside it.
                Surface(
                    modifier = Modifier
                        .heightIn(min = 48.dp)
                        .semantics { contentDescription = name }
                        .clickable { expanded.value = true },
                    shape = RoundedCornerShape(50),
                    color = AppColors.ink,
                    contentColor = Color.White,
                ) {
                    Text(text = name)
                }
                // The menu: General, then the schedules, the chosen one marked (ScheduleDropdownContent's kind 0).
                DropdownMenu(expanded = expanded.value == true, onDismissRequest = { expanded.value = false }) {
                    // The menu shows only while the flag holds exactly true, since it is compared
                    // as Any?, and dismissing sets it to false. The content lambda is invoked with
                    // the menu's ColumnScope, the current composer and 0 as its changed flags.
                    ScheduleDropdownContent(onSelect, schedules, selected, expanded)(this, currentComposer, 0)
                }
            }
        }

        /**
         * Owns the screen state: everything shown derives from the inputs plus the three saved
         * values, and the callbacks passed down write back into those values. The clock fixes what
         * counts as today, and onAddClick, onTaskClick and onExamClick are only forwarded to
         * DayAgenda.
         */
        @Composable
        @JvmStatic
        fun CalendarScreen(
            tasks: List<AcademicTask>,
            exams: List<AcademicExam>,
            schedules: List<Schedule>,
            subjectStyles: Map<String, SubjectStyle>,
            clock: Clock,
            selectedScheduleId: String?,
            initialDate: LocalDate?,
            onAddClick: () -> Unit,
            onTaskClick: (AcademicTask) -> Unit,
            onExamClick: (AcademicExam) -> Unit,
        ) {
            // Recomputed only when a different clock instance is passed; the same clock keeps the
            // first value across recompositions.
            val today = remember(clock) { LocalDate.now(clock) }
            // The month is saved as a YearMonth, the schedule id and date as strings parsed back.
            // Each resets when its key (clock, selectedScheduleId or initialDate) changes.
            val visibleMonth = rememberSaveable(clock, init = DateSupplier(today, 0) as () -> MutableState<Any?>)
            val scheduleIdState = rememberSaveable(selectedScheduleId) { mutableStateOf(selectedScheduleId) }
            // Holds the selected day as ISO text, since taps store LocalDate.toString(), or null
            // when no day is chosen; initialDate seeds it.
            val selectedDateState = rememberSaveable(initialDate, init = DateSupplier(initialDate, 1) as () -> MutableState<String?>)
            // Text that does not parse counts as no selection, which hides DayAgenda.
            val selectedDate = selectedDateState.value?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            // An id found among no schedule yields null, the same as the General choice; the
            // LaunchedEffect below then clears that stale id.
            val selectedSchedule = schedules.firstOrNull { it.id == scheduleIdState.value }
            // Filtering runs again only when the task list or the chosen schedule compares unequal
            // to the previous one.
            val visibleTasks = remember(tasks, selectedSchedule) {
                CalendarScheduleFilterPolicy.tasks(tasks, selectedSchedule)
            }
            val visibleExams = remember(exams, selectedSchedule) {
                CalendarScheduleFilterPolicy.exams(exams, selectedSchedule)
            }
            val markedDates = remember(visibleTasks, visibleExams) {
                // Only the first 10 characters, the yyyy-MM-dd part, are parsed, so any time or
                // offset suffix is ignored; rows whose prefix is not a valid date are dropped, and
                // the set marks a day with several items once.
                val taskDates = visibleTasks.mapNotNull { runCatching { LocalDate.parse(it.dueAt.take(10)) }.getOrNull() }
                val examDates = visibleExams.mapNotNull { runCatching { LocalDate.parse(it.scheduledAt.take(10)) }.getOrNull() }
                (taskDates + examDates).toSet()
            }
            // Tasks for the chosen day, matched by the date part of dueDateTime and sorted
            // earliest first; tasks without dueDateTime never match, and with no day chosen the
            // list is empty.
            val dayTasks = remember(visibleTasks, selectedDate) {
                selectedDate?.let { date ->
                    visibleTasks.filter { it.dueDateTime?.toLocalDate() == date }.sortedWith(compareBy { it.dueDateTime })
                } ?: emptyList()
            }
            // Exams for the chosen day, matched and sorted through parseExamDateTime; exams whose
            // scheduledAt fails to parse never match.
            val dayExams = remember(visibleExams, selectedDate) {
                selectedDate?.let { date ->
                    visibleExams.filter { parseExamDateTime(it)?.toLocalDate() == date }.sortedWith(compareBy { parseExamDateTime(it) })
                } ?: emptyList()
            }
            // Runs after composition whenever the schedule list or the chosen id changes; an id
            // that points to no schedule is reset to null, falling back to General.
            LaunchedEffect(schedules, scheduleIdState.value) {
                if (scheduleIdState.value != null && selectedSchedule == null) {
                    scheduleIdState.value = null
                }
            }
            Scaffold(containerColor = AppColors.screenBackground) { padding ->
                Column(modifier = Modifier.padding(padding)) {
                    // Choosing General passes null, so a null id is stored.
                    ScheduleFilterChip(schedules, selectedSchedule) { scheduleIdState.value = it?.id }
                    // Month arrows: each one moves the month and clears the selected day.
                    ScheduleFormContent(visibleMonth, selectedDateState as MutableState<Any?>, 0).Content()
                    // Casts the saved month back to YearMonth; a day tap stores ISO text that the
                    // parse above turns back into a LocalDate on the next composition.
                    MonthCalendarCard(visibleMonth.value as YearMonth, markedDates, today, selectedDate) {
                        selectedDateState.value = it.toString()
                    }
                    // The agenda appears only while a selected day parses.
                    if (selectedDate != null) {
                        DayAgenda(selectedDate, dayTasks, dayExams, subjectStyles, onAddClick, onTaskClick, onExamClick)
                    }
                }
            }
        }

        /**
         * Shows a row with a coloured dot and a column holding the title, subject and status, then
         * the due day, then the due time. The border colour separates group tasks from solo ones,
         * and COMPLETED status only greys the title inside TaskCardDetails.
         */
        @Composable
        @JvmStatic
        @JvmName("TaskCard")
        fun TaskCard(task: AcademicTask, subjectColor: Color, onClick: () -> Unit) {
            val completed = task.status == TaskStatus.COMPLETED
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = task.title }
                    .clickable(onClick = onClick),
                shape = CardTokens.taskCardShape,
                color = AppColors.cardBackground,
                shadowElevation = CardTokens.cardShadow,
                border = BorderStroke(1.dp, if (task.isGroupTask) CardTokens.groupTaskBorder else CardTokens.soloTaskBorder),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    SubjectDot(subjectColor)
                    // weight(1f) lets the text column take all the row width left after the dot.
                    Column(Modifier.weight(1f)) {
                        TaskCardDetails(task, completed, subjectColor, Modifier)
                        TaskDueRow(task)
                        TaskDueTime(task)
                    }
                }
            }
        }

        /**
         * Shows the title in up to two lines and the subject in one, both ellipsized. The status
         * text uses the in-progress colour only for IN_PROGRESS and the muted colour for every
         * other status.
         */
        @Composable
        @JvmStatic
        @JvmName("TaskCardDetails")
        fun TaskCardDetails(task: AcademicTask, completed: Boolean, subjectColor: Color, modifier: Modifier) {
            Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
                Text(
                    text = task.title,
                    color = if (completed) AppColors.muted else AppColors.ink,
                    fontSize = CardTokens.titleSize,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = CardTokens.titleLineHeight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Text(
                    text = task.subject,
                    color = subjectColor,
                    fontSize = CardTokens.subjectSize,
                    fontWeight = FontWeight.Medium,
                    lineHeight = CardTokens.subjectLineHeight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = task.status.displayName,
                    color = if (task.status == TaskStatus.IN_PROGRESS) AppColors.inProgress else AppColors.muted,
                    fontSize = CardTokens.statusSize,
                    fontWeight = FontWeight.Bold,
                    lineHeight = CardTokens.statusLineHeight,
                )
            }
        }

        /**
         * Picks the icon by isGroupTask and follows it with formatTaskDueDay's text on a single
         * line; the icon has no content description.
         */
        @Composable
        @JvmStatic
        fun TaskDueRow(task: AcademicTask) {
            Row(horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.CenterVertically) {
                val icon = if (task.isGroupTask) a7.i0_2.p() else y.c_2.Z()
                Icon(icon, contentDescription = null, modifier = Modifier.size(15.dp), tint = AppColors.muted)
                Text(
                    text = formatTaskDueDay(task),
                    color = AppColors.muted,
                    fontSize = CardTokens.metaSize,
                    fontWeight = FontWeight.Medium,
                    lineHeight = CardTokens.metaLineHeight,
                    maxLines = 1,
                )
            }
        }

        /**
         * Shows "Hora límite · " followed by the time in 12-hour h:mm form with a lowercased
         * day-period marker; with no dueDateTime, nothing follows the label.
         */
        @Composable
        @JvmStatic
        fun TaskDueTime(task: AcademicTask) {
            val dueDateTime = task.dueDateTime
            val time = if (dueDateTime == null) {
                ""
            } else {
                val formatted = dueDateTime.format(DateTimeFormatter.ofPattern("h:mm a", Locale.forLanguageTag("es-MX")))
                val locale = Locale.forLanguageTag("es-MX")
                // If the es-MX day period comes out spaced, as "p. m.", lowercasing and then the
                // exact replacements turn it into "p.m.", so 16:05 reads "4:05 p.m."; any other
                // marker form passes through only lowercased.
                formatted.lowercase(locale).replace("a. m.", "a.m.", false).replace("p. m.", "p.m.", false)
            }
            Text(
                text = "Hora l\u00edmite \u00b7 " + time,
                color = Color(0xFF3E70D7),
                fontSize = CardTokens.metaSize,
                fontWeight = FontWeight.Bold,
                lineHeight = CardTokens.metaLineHeight,
                maxLines = 1,
            )
        }

        /**
         * Draws a fixed-size marker filled with the subject colour in CardTokens' dot shape, with
         * no semantics of its own.
         */
        @Composable
        @JvmStatic
        fun SubjectDot(color: Color) {
            Box(
                Modifier
                    .width(CardTokens.dotWidth)
                    .height(CardTokens.dotHeight)
                    .background(color, CardTokens.dotShape)
            )
        }

        /**
         * The label "Hoy" gets the todayLegendDot size instead of legendDot; the match is on the
         * exact text.
         */
        @Composable
        @JvmStatic
        fun LegendItem(color: Color, label: String) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppDimens.legendSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    Modifier
                        .size(if (label == "Hoy") AppDimens.todayLegendDot else AppDimens.legendDot)
                        .background(color, CircleShape)
                )
                Text(text = label, color = AppColors.muted, fontSize = 12.sp, fontWeight = FontWeight.Medium)
            }
        }

        /**
         * Draws an icon button whose size comes from AppDimens, passing the description straight
         * to the Icon for accessibility.
         */
        @Composable
        @JvmStatic
        fun CalendarIconButton(icon: ImageVector, contentDescription: String, onClick: () -> Unit) {
            IconButton(onClick = onClick, modifier = Modifier.size(AppDimens.iconButtonSize)) {
                Icon(icon, contentDescription = contentDescription)
            }
        }

        /** [MonthCalendarCard] for a caller that holds the composer (PlannerItemContent's kind 0), through its restart lambda. */
        @JvmName("monthCalendarCardOn")
        fun MonthCalendarCard(
            month: YearMonth, markedDates: Set<*>, today: LocalDate, selectedDate: LocalDate?, onDateClick: Function1<*, *>,
            composer: Composer, changed: Int,
        ) = SnapshotActionLambda(month, markedDates, today, selectedDate, onDateClick, changed, 0).invoke(composer, changed)

        /**
         * Works out the grid geometry and weekday labels, then hands them, together with the
         * dates, the formatter and the click callback, to MonthCalendar inside a bordered Card.
         * Weeks start on Sunday.
         */
        @Composable
        @JvmStatic
        fun MonthCalendarCard(
            month: YearMonth,
            markedDates: Set<LocalDate>,
            today: LocalDate,
            selectedDate: LocalDate?,
            onDateClick: (LocalDate) -> Unit,
        ) {
            // Keyless remember: the locale and the formatter are built once per call site and kept
            // across recompositions.
            val locale = remember { Locale.forLanguageTag("es-MX") }
            // A full date pattern of day name, day number, month name and year, passed on to
            // MonthCalendar.
            val formatter = remember(locale) { DateTimeFormatter.ofPattern("EEEE d 'de' MMMM 'de' uuuu", locale) }
            // Large font scales get one-letter weekday labels.
            val compact = LocalDensity.current.fontScale >= 1.5f
            // DayOfWeek runs from 1 for Monday to 7 for Sunday, and % 7 maps Sunday to 0, which
            // gives the number of blank cells before day 1 in a Sunday-first week; a month
            // starting on Wednesday (3) gets 3 blanks.
            val leadingBlanks = month.atDay(1).dayOfWeek.value % 7
            // Blanks plus days: a 31-day month with 3 blanks needs 34 cells.
            val cellCount = month.lengthOfMonth() + leadingBlanks
            // Both label lists run Sunday first, matching leadingBlanks.
            val dayLabels = if (compact) listOf("D", "L", "M", "M", "J", "V", "S")
            else listOf("Dom", "Lun", "Mar", "Mi\u00e9", "Jue", "Vie", "S\u00e1b")
            // Full weekday names in the same Sunday-first order.
            val dayNames = listOf("Domingo", "Lunes", "Martes", "Mi\u00e9rcoles", "Jueves", "Viernes", "S\u00e1bado")
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = AppDimens.calendarCardShape,
                colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
                elevation = CardDefaults.cardElevation(defaultElevation = AppDimens.calendarCardElevation),
                border = BorderStroke(1.dp, AppColors.cardBorder),
            ) {
                // The card's content is the month grid itself: the weekday header and one row per
                // week, with a dot on each marked day.
                MonthCalendar(
                    dayLabels, compact, dayNames, cellCount, leadingBlanks, month, today, selectedDate, markedDates,
                    onDateClick as (Any?) -> Any?, formatter,
                ).b(this, currentComposer, 0)
            }
        }

        /**
         * Builds a media picker request limited to images, for use with the PickVisualMedia
         * contract.
         */
        @JvmStatic
        fun buildPaginationEventBookGetBatch(): PickVisualMediaRequest {
            return PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        }

        /**
         * Shown when the day has neither tasks nor exams; the Kron-sleepy.png asset is decoded
         * once per call site through remember and then reused.
         */
        @Composable
        @JvmStatic
        fun EmptyDayCard() {
            val context = LocalContext.current
            val image = remember {
                // use closes the asset stream once decoding finishes.
                context.assets.open("Kron-sleepy.png").use { stream ->
                    BitmapFactory.decodeStream(stream).asImageBitmap()
                }
            }
            Surface(
                modifier = Modifier.fillMaxWidth().heightIn(min = 88.dp),
                shape = RoundedCornerShape(16),
                color = AppColors.emptyStateBackground,
            ) {
                Image(bitmap = image, contentDescription = null)
            }
        }

        /** [DayAgenda] for a caller that holds the composer (WidgetEventContent's kind 0), through its restart lambda. */
        @JvmName("dayAgendaOn")
        fun DayAgenda(
            date: LocalDate, tasks: List<*>, exams: List<*>, subjectStyles: Map<*, *>, onAddClick: Function0<*>,
            onTaskClick: Function1<*, *>, onExamClick: Function1<*, *>, composer: Composer, changed: Int,
        ) = ExamScheduleLambda(date, tasks, exams, subjectStyles, onAddClick, onTaskClick, onExamClick, changed).invoke(composer, changed)

        /**
         * Shows a header with the date and a "+" button, then either EmptyDayCard or every task
         * card followed by every exam card, in the order received; CalendarScreen passes them
         * already sorted by time.
         */
        @Composable
        @JvmStatic
        fun DayAgenda(
            date: LocalDate,
            tasks: List<AcademicTask>,
            exams: List<AcademicExam>,
            subjectStyles: Map<String, SubjectStyle>,
            onAddClick: () -> Unit,
            onTaskClick: (AcademicTask) -> Unit,
            onExamClick: (AcademicExam) -> Unit,
        ) {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val locale = Locale.forLanguageTag("es-MX")
                    val formatted = date.format(DateTimeFormatter.ofPattern("d 'de' MMMM", locale))
                    // Each space-separated word of the "d de MMMM" text is capitalised, so day 5
                    // of month 3 gives "5 De Marzo".
                    val title = formatted.split(' ').joinToString(" ") { word ->
                        word.replaceFirstChar { it.titlecase(locale) }
                    }
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f).semantics { heading() },
                        color = AppColors.ink,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 23.sp,
                        maxLines = 2,
                    )
                    // The "+" pill calls onAddClick, and its 48dp minimum height keeps the tap
                    // target at the Material minimum.
                    Surface(
                        onClick = onAddClick,
                        modifier = Modifier.heightIn(min = 48.dp),
                        shape = RoundedCornerShape(50),
                        color = AppColors.ink,
                        contentColor = Color.White,
                    ) {
                        Text(text = "+")
                    }
                }
                if (tasks.isEmpty() && exams.isEmpty()) {
                    EmptyDayCard()
                } else {
                    for (task in tasks) {
                        val normalizer = SubjectNormalizer
                        // Styles are looked up by the subject's normalized form, so the map keys
                        // have to be normalized the same way.
                        val style = subjectStyles[normalizer.normalize(task.subject)]
                        val color = if (style != null) {
                            Color(style.primaryArgb)
                        } else {
                            // Five fallback colours. Masking with 0x7fffffff clears the sign bit,
                            // so the remainder stays within 0 to 4 even when hashCode is negative;
                            // a name whose hash masks to 7 takes index 2.
                            val palette = listOf(
                                Color(0xFF5B7FE8),
                                Color(0xFF9A63DD),
                                Color(0xFF35B6A6),
                                Color(0xFFEF7651),
                                Color(0xFFD18A2B),
                            )
                            // Subjects without a style get a stable color from their normalized name.
                            palette[(normalizer.normalize(task.subject).hashCode() and 0x7fffffff) % palette.size]
                        }
                        // Each click lambda captures its own task, so onTaskClick receives the
                        // tapped item.
                        TaskCard(task, color, onClick = { onTaskClick(task) })
                    }
                    for (exam in exams) {
                        // Exams come after all tasks, each lambda capturing its own exam for
                        // onExamClick.
                        ExamCard(exam, onClick = { onExamClick(exam) })
                    }
                }
            }
        }
    }
}
