package app.exams.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** The sizes of the exam's modal sheets (the app's component sizes). */
object ExamModalStyle {
    val DialogMaxWidth: Dp = ComponentTokens.maxContentWidth
    val StandardItemSpacing: Dp = ComponentTokens.sectionSpacing
    val InputHeight: Dp = ComponentTokens.inputHeight
    val ButtonShape: RoundedCornerShape = ComponentTokens.itemShape
}
