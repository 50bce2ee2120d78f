/*
 * Builds Compose pieces of a task screen: an export button for a generated file, a month-and-day
 * date panel, a fixed-height task list, a panel of local attachments with a per-item dropdown
 * menu, and a single insight page. All state is owned by callers and passed in: date edits go back
 * out as a new LocalDateTime through onDateChange, and the attachment panel talks to its menus
 * through the shared menuAttachment and pendingAction holders. Only the row whose id matches
 * menuAttachment shows its menu open, so one shared holder keeps at most one menu expanded at a
 * time.
 */
package app.schedule.ui2

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Description
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belmelix.kronex.dev.R
import com.belmelix.model.KronAcademicInsight
import com.belmelix.model.TaskAttachment
import java.io.File
import java.time.LocalDateTime
import java.util.Locale

/**
 * Caps the attachment count. Once the list reaches it, the attach button is disabled; the header
 * also shows it as the denominator.
 */
private const val MAX_ATTACHMENTS = 10

@Composable
fun GeneratedFileButton(
    file: File,
    context: Context,
    onDone: () -> Unit,
    selection: MutableState<Any?>,
    status: MutableState<Any?>,
) {
    // Enabled only once something has been selected.
    val enabled = selection.value != null
    // The lambda is rebuilt only when file, context or onDone changes. exportGeneratedFile
    // receives the selection and status holders themselves, so it can read and write their current
    // values when clicked.
    val onClick = remember(file, context, onDone) {
        { exportGeneratedFile(file, context, selection, onDone, status) }
    }
    // The enabled flag comes from reading selection.value during composition, so setting a
    // selection recomposes the button and enables it.
    Button(onClick = onClick, enabled = enabled) {
        GeneratedFileButtonLabel()
    }
}

@Composable
fun DatePickerPanel(
    onDateRowClick: () -> Unit,
    time: LocalDateTime,
    months: List<Pair<Int, String>>,
    onDateChange: (LocalDateTime) -> Unit,
    days: List<Int>,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.pickerHeight)
                .padding(horizontal = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // java.time's withMonth keeps the day but clamps it to the new month's length. For
            // example, January 31, 2023 with month 2 becomes February 28.
            val onMonthSelected = remember(time, onDateChange) {
                { month: Int -> onDateChange(time.withMonth(month)) }
            }
            // The selected month is passed as time.monthValue, which is in the range 1 to 12, and
            // is matched against the Int keys of months.
            WheelPicker("Mes", months, time.monthValue, Modifier.weight(1f, true), onMonthSelected)
            // Unlike withMonth, withDayOfMonth throws DateTimeException for a day the current
            // month lacks, such as 31 in April. The days list must therefore only hold days valid
            // for time's month.
            val onDaySelected = remember(onDateChange, time) {
                { day: Int -> onDateChange(time.withDayOfMonth(day)) }
            }
            WheelPicker("D\u00eda", days, time.dayOfMonth, Modifier.weight(1f, true), onDaySelected)
        }
        HorizontalDivider(modifier = Modifier.padding(horizontal = 14.dp), color = KronColors.divider)
        // Keyed on time, so the accessibility state description is rebuilt only when the date
        // changes. It is the ISO date, for example "2024-03-05".
        val dateSemantics: androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit = remember(time) {
            { stateDescription = time.toLocalDate().toString() }
        }
        // Tapping anywhere in this row delegates to onDateRowClick. This panel itself only edits
        // month and day; the year is shown but not changed here.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = Dimens.rowMinHeight)
                .clickable(role = Role.Button, onClick = onDateRowClick)
                .semantics(properties = dateSemantics)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Filled.DateRange,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = KronColors.accent,
            )
            Spacer(Modifier.width(10.dp))
            // first throws NoSuchElementException if months has no pair for the current month, so
            // callers must supply all months that time can reach.
            val monthName = months.first { it.first == time.monthValue }.second
            // For March 5, with "Marzo" paired to 3 in months, this reads "5 De Marzo", and the
            // year appears separately on the right.
            Text(
                text = "${time.dayOfMonth} De $monthName",
                modifier = Modifier.weight(1f, true),
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = time.year.toString(),
                color = KronColors.textSecondary,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}

@Composable
fun TaskList(
    listState: LazyListState,
    tasks: List<Any?>,
    query: String,
    groups: Map<Any?, Any?>,
    onTaskClick: (Any?) -> Unit,
) {
    // The fixed height from Dimens.listHeight bounds the lazy list. The vertical content padding
    // of 28dp lets the first and last items scroll clear of the edges.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .height(Dimens.listHeight),
        state = listState,
        contentPadding = PaddingValues(
            Dimens.screenPadding,
            28.dp,
            Dimens.screenPadding,
            28.dp,
        ),
    ) {
        // Items come from taskListItems, which receives the search query and the group map along
        // with the click callback.
        taskListItems(tasks, query, groups, onTaskClick)
    }
}

@Composable
fun AttachmentPanel(
    attachments: ArrayList<TaskAttachment>,
    pickerLauncher: ActivityResultLauncher<Array<String>>,
    context: Context,
    menuAttachment: MutableState<TaskAttachment?>,
    pendingAction: MutableState<Any?>,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Column(
                modifier = Modifier.weight(1f, true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = "Documentos adjuntos",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    text = "${attachments.size} de $MAX_ATTACHMENTS \u00b7 Solo en este dispositivo",
                    color = KronColors.textSecondary,
                    fontWeight = FontWeight.Medium,
                )
            }
            // With 3 attachments the header reads "3 de 10 · Solo en este dispositivo" and
            // attaching is allowed. At 10 the button is disabled, but this check does not stop a
            // list longer than the cap from being drawn.
            val canAttach = attachments.size < MAX_ATTACHMENTS
            // Launches the document picker with ATTACHMENT_MIME_TYPES as the accepted types. The
            // picked files come back through the launcher's registered result callback, not
            // through this panel.
            val onAttachClick = remember(pickerLauncher) {
                { pickerLauncher.launch(ATTACHMENT_MIME_TYPES) }
            }
            Button(
                onClick = onAttachClick,
                modifier = Modifier.heightIn(min = 48.dp),
                enabled = canAttach,
            ) {
                AttachButtonLabel()
            }
        }
        // The empty-state prompt with the mascot appears only when there are no attachments, in
        // which case the loop below draws nothing.
        if (attachments.isEmpty()) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Column(
                    modifier = Modifier.weight(1f, true),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = "Un documento menos que buscar",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Spacer(Modifier.height(5.dp))
                    Text(
                        text = "Adjunta un PDF o Word y Kron lo tendr\u00e1 aqu\u00ed cuando lo necesites.",
                        color = KronColors.textSecondary,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                Image(
                    painter = painterResource(R.drawable.kron_mascot_welcome),
                    contentDescription = "Kron",
                    modifier = Modifier.size(82.dp),
                    contentScale = ContentScale.Fit,
                )
            }
        }
        // Rows are composed eagerly in a plain loop rather than lazily, which works because the
        // count is small.
        for (attachment in attachments) {
            val onOpen = remember(context, attachment) {
                { openAttachment(attachment, context) }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 52.dp)
                    .clickable(onClick = onOpen),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                KronIconBadge(Icons.Filled.Description, size = 44.dp)
                Spacer(Modifier.width(11.dp))
                Column(
                    modifier = Modifier.weight(1f, true),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = attachment.fileName,
                        color = KronColors.textPrimary,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    Text(
                        text = formatFileSize(attachment.sizeBytes),
                        color = KronColors.textSecondary,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                Box(contentAlignment = Alignment.TopStart) {
                    // Opening a menu just stores this attachment in the shared holder. Any
                    // previously open menu closes because its id no longer matches.
                    val onMenuClick = remember(attachment) {
                        { menuAttachment.value = attachment }
                    }
                    IconButton(onClick = onMenuClick) {
                        AttachmentMenuIcon(attachment)
                    }
                    // Rows are compared by id rather than by object identity, so a re-created
                    // attachment with the same id keeps its menu open.
                    val expanded = menuAttachment.value?.id == attachment.id
                    // Dismissing clears the shared holder. That closes whichever menu is open,
                    // because no row id then matches.
                    val onDismiss = remember {
                        { menuAttachment.value = null }
                    }
                    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
                        // The menu items receive pendingAction and menuAttachment so a chosen
                        // action can be recorded and the menu closed by clearing the holder.
                        AttachmentMenuItems(context, attachment, pendingAction, menuAttachment)
                    }
                }
            }
        }
    }
}

/**
 * Uses decimal units (1000, not 1024). For example, 2,500,000 gives "2.5 MB", 1,500 gives "2 KB"
 * since %.0f rounds half up, and 999 gives "999 bytes". A value of 999,999 stays in the KB branch
 * and rounds to "1000 KB". Negative sizes fall through to the bytes branch.
 */
private fun formatFileSize(sizeBytes: Long): String {
    // A fixed locale keeps the decimal separator the same regardless of the device's language
    // settings.
    val locale = Locale.forLanguageTag("es-MX")
    return if (sizeBytes >= 1_000_000L) {
        String.format(locale, "%.1f MB", sizeBytes / 1E06)
    } else if (sizeBytes >= 1000L) {
        String.format(locale, "%.0f KB", sizeBytes / 1000.0)
    } else {
        "$sizeBytes bytes"
    }
}

@Composable
fun InsightPage(
    insight: KronAcademicInsight,
    headerSpec: InsightSpec,
    bodySpec: InsightSpec,
    footerSpec: InsightSpec,
    accentSpec: InsightSpec,
) {
    // Wraps one InsightCard in InsightPager, starting from DefaultInsightPage and passing 1 as its
    // second argument. The four specs are forwarded unchanged to the card.
    InsightPager(insightPagerState(DefaultInsightPage), 1) {
        InsightCard(insight, headerSpec, bodySpec, footerSpec, accentSpec)
    }
}
