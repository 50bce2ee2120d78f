/*
 * Insight record bundling a kind, a badge, three text lines, an ARGB accent, a mascot and a scene.
 */
package com.belmelix.model

data class KronAcademicInsight(val kind: KronAcademicInsightKind, val badge: String, val title: String, val subtitle: String, val detail: String, val accentArgb: Long, val mascot: KronWidgetMascot, val scene: KronInfoScene)
