package app.common

import androidx.compose.runtime.Composable
import androidx.glance.layout.ColumnScope
import androidx.glance.unit.ColorProvider
import app.schedule.ui.ClassSheet
import com.belmelix.model.WidgetClassEvent

/** The event column of WidgetEventContent's widget row: ClassSheet as the Column's content. */
fun WidgetEventDetails(
    event: WidgetClassEvent, textColor: ColorProvider, chipBackground: ColorProvider, accentColor: ColorProvider,
    secondaryColor: ColorProvider, footerLabel: String,
): @Composable ColumnScope.() -> Unit = { ClassSheet(event, textColor, chipBackground, accentColor, secondaryColor, footerLabel) }
