/*
 * Defines sixteen Color constants built from ARGB longs, then alias names that copy them, then
 * Long fields made by applying a to chosen entries. Everything is assigned in declaration order on
 * first access, so every alias and Long must stay below the palette entry it reads. Because each
 * alias copies a value, editing one palette literal changes every name that points at it.
 */
package app.exams.ui

import androidx.compose.ui.graphics.Color
import l2.a

/**
 * Shared palette read during other token classes' static initialization. It reads none of them
 * back, so their reads see assigned values.
 *
 * The palette fields are Colors. The other names below are the
 * names callers read the same colours by; each points at one palette entry. The few read only by
 * lowered calls or Java as a packed long are Longs.
 */
object ColorTokens {
    val backgroundColor: Color = Color.White
    val surfaceTint: Color = Color(4294441720L)
    val primaryColor: Color = Color(4279192929L)
    val secondaryColor: Color = Color(4279178265L)
    val errorColor: Color = Color(4280863699L)
    val successColor: Color = Color(4292734954L)
    val warningColor: Color = Color(4293981939L)
    val mutedColor: Color = Color(4076337398L)
    val borderColor: Color = Color(4292338145L)
    val outlineColor: Color = Color(4285694087L)
    val highlightColor: Color = Color(4288324776L)
    val dividerColor: Color = Color(4292428354L)
    val hoverColor: Color = Color(4294962926L)
    val overlayColor: Color = Color(4291066412L)
    val disabledColor: Color = Color(4294963678L)
    /**
     * completed feeds AppIcons.selectedColor and the Long selectedColor further down.
     */
    val completed: Color = Color(4281238876L)

    // Brand colour and its soft container.
    val primary: Color = primaryColor
    @get:JvmName("getPrimaryUpper")
    val Primary: Color = primaryColor
    val accent: Color = primaryColor
    @get:JvmName("getAccentUpper")
    val Accent: Color = primaryColor
    val accentColor: Color = primaryColor
    val subjectColor: Color = primaryColor
    val onAccentContainer: Color = primaryColor
    val onPrimaryContainer: Color = primaryColor
    /**
     * primarySoft, accentContainer, primaryContainer and badge all resolve to successColor.
     * IconBadge uses badge as its default container colour and primary as its default tint.
     */
    val primarySoft: Color = successColor
    val accentContainer: Color = successColor
    val primaryContainer: Color = successColor
    val badge: Color = successColor
    /**
     * These four names share errorColor, so the tertiary colour and the group badge colours always
     * change together.
     */
    val tertiaryColor: Color = errorColor
    val primaryLight: Color = errorColor
    val GroupBadge: Color = errorColor
    val groupBadgeColor: Color = errorColor
    /**
     * onAccent, OnAccent and onFab reuse backgroundColor, which is Color.White.
     */
    val onAccent: Color = backgroundColor
    @get:JvmName("getOnAccentUpper")
    val OnAccent: Color = backgroundColor
    val onFab: Color = backgroundColor

    // Text and icons.
    val secondary: Color = secondaryColor
    val textPrimary: Color = secondaryColor
    @get:JvmName("getTextPrimaryUpper")
    val TextPrimary: Color = secondaryColor
    val primaryText: Color = secondaryColor
    val titleColor: Color = secondaryColor
    val headerText: Color = secondaryColor
    val valueText: Color = secondaryColor
    val onSurface: Color = secondaryColor
    /**
     * shadowColor is secondaryColor, and ChipSizes derives its translucent shadow from it with
     * alpha 0.22f.
     */
    val shadowColor: Color = secondaryColor
    val textSecondary: Color = outlineColor
    @get:JvmName("getTextSecondaryUpper")
    val TextSecondary: Color = outlineColor
    val secondaryText: Color = outlineColor
    val secondaryTextColor: Color = outlineColor
    val onSurfaceVariant: Color = outlineColor
    val labelText: Color = outlineColor
    val subtleText: Color = outlineColor
    val subtle: Color = outlineColor
    val iconTint: Color = outlineColor
    val muted: Color = highlightColor
    @get:JvmName("getMutedUpper")
    val Muted: Color = highlightColor
    val accentMuted: Color = highlightColor
    val InactiveIcon: Color = highlightColor
    val Neutral: Color = highlightColor

    // Surfaces and lines.
    val surface: Color = backgroundColor
    @get:JvmName("getSurfaceUpper")
    val Surface: Color = backgroundColor
    val surfaceColor: Color = backgroundColor
    val cardColor: Color = backgroundColor
    val cardBackground: Color = backgroundColor
    @get:JvmName("getCardBackgroundUpper")
    val CardBackground: Color = backgroundColor
    /**
     * background and canvas use surfaceTint rather than backgroundColor. The background names and
     * the surface names therefore hold different colours.
     */
    val background: Color = surfaceTint
    val canvas: Color = surfaceTint
    /**
     * card takes mutedColor, while cardColor and cardBackground above take backgroundColor.
     */
    val card: Color = mutedColor
    val surfaceVariant: Color = warningColor
    val SurfaceAlt: Color = warningColor
    val SurfaceMuted: Color = warningColor
    val panel: Color = warningColor
    val outline: Color = borderColor
    @get:JvmName("getOutlineUpper")
    val Outline: Color = borderColor
    val cardBorder: Color = borderColor
    val divider: Color = borderColor
    @get:JvmName("getDividerUpper")
    val Divider: Color = borderColor

    // States.
    val error: Color = dividerColor
    val danger: Color = dividerColor
    @get:JvmName("getDangerUpper")
    val Danger: Color = dividerColor
    val highPriorityColor: Color = dividerColor
    val priorityHigh: Color = dividerColor
    /**
     * Warning and inProgressColor read overlayColor, not warningColor. warningColor backs the
     * surface names above.
     */
    val Warning: Color = overlayColor
    val inProgressColor: Color = overlayColor

    // Read as packed longs by lowered calls and Java.
    @JvmField val selectedColor: Long = completed.a
    @JvmField val defaultColor: Long = surfaceTint.a
    @JvmField val iconColor: Long = outlineColor.a
    @JvmField val alertColor: Long = dividerColor.a
    @JvmField val border: Long = borderColor.a
    @JvmField val subtleColor: Long = outlineColor.a
    @JvmField val c: Long = primaryColor.a
    @JvmField val d: Long = successColor.a
    @JvmField val i: Long = borderColor.a
    @JvmField val j: Long = outlineColor.a
    @JvmField val n: Long = outlineColor.a

}
