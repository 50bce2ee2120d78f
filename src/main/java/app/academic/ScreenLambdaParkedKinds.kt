/*
 * Draws an academic insight card from a captured value. The when on kind has only an else branch,
 * so every kind reaches the same card, and the value is cast before it is handed to InsightCard.
 */
package app.academic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreTime
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.insights.InsightCard
import app.theme.AppColors
import app.theme.Dimens
import com.belmelix.model.KronAcademicInsight

/**
 * ScreenLambda's default (an insight card), moved out of its when until InsightCard builds; it goes back into
 * ScreenLambda's when then.
 */
@Composable
internal fun screenLambdaParkedKinds(captured: Any?, kind: Int) {
        // No kind is matched on its own. For example, 0, 3 and -1 all draw the insight card.
        when (kind) {
            else -> {
                // captured must be a KronAcademicInsight, since null or any other type makes this
                // cast throw before anything is drawn.
                InsightCard(captured as KronAcademicInsight)
            }
        }
}
