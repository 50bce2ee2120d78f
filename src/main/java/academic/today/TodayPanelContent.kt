/*
 * Adds lazy-list items for the today screen: one row holding two equal-width summary cards, one
 * for the pending-task count and one for the next class, and a separate item with exam and
 * invitation notices. Every card or notice click is passed straight to the matching callback.
 */
package academic.today

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.belmelix.model.TodaySnapshot
import components.SummaryCard
import components.TodayNotices
import theme.cardSpacing

internal fun LazyListScope.TodayPanelContent(
    snapshot: TodaySnapshot,
    onPendingClick: () -> Unit,
    onFollowingClick: () -> Unit,
) {
    item {
        val nextClass = snapshot.followingClass

        // Both cards use weight(1f), so they split the row width evenly, with cardSpacing between
        // them.
        Row(horizontalArrangement = Arrangement.spacedBy(cardSpacing)) {
            SummaryCard(
                a7.i0_2.o(),
                "PENDIENTES",
                "${snapshot.pendingTaskCount} tareas",
                if (snapshot.pendingTaskCount == 0) "Todo al día" else "Listas para avanzar",
                Modifier.weight(1f).clickable(onClick = onPendingClick),
            )
            // With no following class, this card takes a different icon and falls back to "Sin
            // eventos" and "Tu espacio está libre".
            SummaryCard(
                if (nextClass == null) w8.a_2.z() else y.c_2.Z(),
                "DESPUÉS",
                nextClass?.subject ?: "Sin eventos",
                nextClass?.start ?: "Tu espacio está libre",
                Modifier.weight(1f).clickable(onClick = onFollowingClick),
            )
        }
    }
}

internal fun LazyListScope.TodayNoticesContent(
    snapshot: TodaySnapshot,
    onExamClick: () -> Unit,
    onInvitationClick: () -> Unit,
) {
    item {
        TodayNotices(snapshot.upcomingExam, snapshot.pendingInvitation, onExamClick, onInvitationClick)
    }
}
