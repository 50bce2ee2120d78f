/*
 * Composable slot bodies that draw one line of text from a KronAcademicInsight in a fixed color.
 * The kind set at construction picks the text: 0 shows the badge at size 9, and any other kind
 * shows the detail at size 11. Both branches share the same style arguments and the same skip
 * rule, and each returns c0_2.a.
 */
package app.widget;

import ad.c0_2;

import com.belmelix.model.KronAcademicInsight;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.glance.unit.ColorProvider;

public final class InsightContent implements Function2 {
    public final KronAcademicInsight insight;
    public final ColorProvider textColor;
    public final int kind;

    public InsightContent(KronAcademicInsight insight, ColorProvider textColor, int kind) {
        this.kind = kind;
        this.insight = insight;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) value;
                // Draws unless the low two bits of changed equal 2 and the composer is skipping.
                // For example, changed 2 with a skipping composer goes to skipToGroupEnd instead
                // of drawing.
                boolean skip = (((Number) changed).intValue() & 3) != 2 || !composer.getSkipping();
                if (skip) {
                    String badge = insight.getBadge();
                    long fontSize = c0.g_2.G(9);
                    // Apart from the badge text and size, this call matches the detail branch,
                    // using the same color, style values, null second argument and trailing
                    // constants.
                    sb.b_2.g(badge, null, e6.f_2.a(
                            textColor,
                            y3.m_2.a(fontSize),
                            e6.b_2.a(700),
                            120), 1, composer, 3072, 2);
                    return c0_2.a;
                }
                composer.skipToGroupEnd();
                return c0_2.a;
            }
            default: {
                Composer composer = (Composer) value;
                boolean skip = (((Number) changed).intValue() & 3) != 2 || !composer.getSkipping();
                if (skip) {
                    // Same call shape as kind 0; only the text source and the size (11 rather than
                    // 9) differ.
                    String detail = insight.getDetail();
                    long fontSize = c0.g_2.G(11);
                    sb.b_2.g(detail, null, e6.f_2.a(
                            textColor,
                            y3.m_2.a(fontSize),
                            e6.b_2.a(700),
                            120), 1, composer, 3072, 2);
                    return c0_2.a;
                }
                composer.skipToGroupEnd();
                return c0_2.a;
            }
        }
    }
}
