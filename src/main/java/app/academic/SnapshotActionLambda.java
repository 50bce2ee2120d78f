/*
 * Holds five untyped slots and a kind, and on invoke casts the slots to the types that one of
 * three composables expects. Kind 0 feeds AppHelpers.MonthCalendarCard, kind 1 feeds
 * ExamRepository.labeledIcon, and any other kind feeds ExamRepository.todaySnapshot. Slot types
 * are not checked when the object is built, so a mismatch between kind and slot contents only
 * shows up as a ClassCastException the first time the callback runs.
 */
package app.academic;


import app.core.AppHelpers;

import kotlin.Unit;

import shared.ExamRepository;

import com.belmelix.model.TodaySnapshot;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Set;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SnapshotActionLambda implements Function2 {
    /**
     * Slot meaning depends on kind. For 0 the slots are a YearMonth, a Set, two LocalDates and a
     * one-argument callback; for 1 an ImageVector, three Strings and a Modifier; otherwise a
     * TodaySnapshot and four no-argument callbacks.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    /**
     * Only kind and the five slots are kept; the flags each branch sends are fixed in invoke.
     */
    public SnapshotActionLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // app.functions.TwoArgCallback
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                YearMonth yearMonth = (YearMonth) this.first;
                Set set = (Set) this.second;
                LocalDate localDate = (LocalDate) this.third;
                LocalDate otherDate = (LocalDate) this.fourth;
                Function1 oneArgCallback = (Function1) this.fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                AppHelpers.MonthCalendarCard(yearMonth, set, localDate, otherDate, oneArgCallback, composer, ComposerKt.updateChangedFlags(1));
                break;
            }
            case 1: {
                ImageVector imageVector = (ImageVector) this.first;
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                String thirdText = (String) this.fourth;
                Modifier modifier = (Modifier) this.fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                // This branch alone sends ComposerKt.updateChangedFlags(49); the other two send
                // updateChangedFlags(1).
                ExamRepository.labeledIcon(imageVector, firstText, secondText, thirdText, modifier, composer, ComposerKt.updateChangedFlags(49));
                break;
            }
            default: {
                TodaySnapshot todaySnapshot = (TodaySnapshot) this.first;
                Function0 firstCallback = (Function0) this.second;
                Function0 secondCallback = (Function0) this.third;
                Function0 thirdCallback = (Function0) this.fourth;
                Function0 fourthCallback = (Function0) this.fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                ExamRepository.todaySnapshot(todaySnapshot, firstCallback, secondCallback, thirdCallback, fourthCallback, composer, ComposerKt.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
