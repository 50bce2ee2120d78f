package ui;

import androidx.compose.ui.Alignment;

/** The Alignment.Companion values that the lowered layouts of this package use. */
public final class Alignments {
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();

    private Alignments() {
    }
}
