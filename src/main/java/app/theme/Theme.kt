// The token holders that callers name under package app.theme: the app's one set (package theme,
// on app.exams.ui's palette and sizes) under these names, and the few card sizes only these
// screens read.
package app.theme

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ColorTokens
import app.exams.ui.SectionCard

/**
 * AppColors, KronexColors and Palette all name the same theme.AppColors, so a change there reaches
 * callers of all three.
 */
typealias AppColors = theme.AppColors
typealias KronexColors = theme.AppColors
typealias Palette = theme.AppColors
typealias Dimens = theme.Dimens
typealias AppDimens = theme.AppDimens
typealias AppShapes = theme.AppShapes
typealias ListDimens = theme.ListDimens

/**
 * Top-level values set from ColorTokens once, when this file's class is initialized.
 */
val AccentText: Color = ColorTokens.accent
val PrimaryText: Color = ColorTokens.textPrimary
val SecondaryText: Color = ColorTokens.textSecondary

/** The app's section card. */
@Composable
fun AppCard(modifier: Modifier, content: @Composable () -> Unit) = SectionCard(modifier, content)

/**
 * Inside this object a bare SectionCard would resolve to the member itself and recurse, so the
 * call below uses the full package name.
 */
object AppSurfaces {
    /** The app's section card. */
    @Composable
    fun SectionCard(modifier: Modifier, content: @Composable () -> Unit) = app.exams.ui.SectionCard(modifier, content)
}

/** The snackbar message: its container, text colours and size. */
object MessageTokens {
    /**
     * The normal message takes the primary text colour as its background with white text, and the
     * error variant uses the hover colour with the danger colour.
     */
    val container: Color = ColorTokens.textPrimary
    val onContainer: Color = Color.White
    val errorContainer: Color = ColorTokens.hoverColor
    val error: Color = ColorTokens.danger
    @JvmField val shape: RoundedCornerShape = RoundedCornerShape(16.dp)
    val maxWidth: Dp = 560.dp
    val minHeight: Dp = 56.dp
}

/**
 * Each text style pairs a font size with a line height about 1.3 times it, for example 18 sp to 23
 * sp and 13 sp to 17 sp.
 */
object ClassCardDimens {
    val horizontalPadding: Dp = 16.dp
    val verticalPadding: Dp = 14.dp
    val spacing: Dp = 6.dp
    val iconSize: Dp = 16.dp
    val subjectFontSize: TextUnit = 18.sp
    val subjectLineHeight: TextUnit = 23.sp
    val detailFontSize: TextUnit = 13.sp
    val detailLineHeight: TextUnit = 17.sp
    val timeFontSize: TextUnit = 13.sp
    val timeLineHeight: TextUnit = 17.sp
}

object EmptyTasksDimens {
    val horizontalPadding: Dp = 16.dp
    val verticalPadding: Dp = 14.dp
    val avatarWidth: Dp = 72.dp
    val avatarHeight: Dp = 72.dp
    val titleFontSize: TextUnit = 16.sp
    val titleLineHeight: TextUnit = 21.sp
    val messageFontSize: TextUnit = 13.sp
    val messageLineHeight: TextUnit = 17.sp
}

object ExamCardDimens {
    val padding: Dp = 16.dp
    val dividerInset: Dp = 16.dp
    val hintFontSize: TextUnit = 13.sp
    val hintLineHeight: TextUnit = 17.sp
}

object TaskSectionDimens {
    val padding: Dp = 16.dp
}

/**
 * Most paddings in this file are 16 dp, this screen padding included; only the vertical paddings
 * of the class and empty-tasks cards use 14 dp.
 */
object ScreenDimens {
    val HorizontalPadding: Dp = 16.dp
}

object FormDimens {
    val ControlMinHeight: Dp = 48.dp
}
