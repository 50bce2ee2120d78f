/*
 * Stores a title, a list, an index, a Modifier and a one-argument callback, and on invoke renders
 * them through ExamRepository.renderSelectableList with the given Composer.
 */
package app.academic.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.academic.data.ExamRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SelectableListComposable implements Function2 {
    public final List $args;
    public final int $index;
    public final Function1 $cancelActions;
    /**
     * Holds the Modifier argument, passed fourth to the renderer.
     */
    public final androidx.compose.ui.Modifier $emptyText;
    public final String $title;

    public SelectableListComposable(String str, List list, int i, androidx.compose.ui.Modifier modifier, Function1 function1, int i2) {
        this.$title = str;
        this.$args = list;
        this.$index = i;
        this.$emptyText = modifier;
        this.$cancelActions = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The changed bits are the constant 7 mapped by updateChangedFlags, not a value from
        // construction.
        ExamRepository.renderSelectableList(this.$title, this.$args, this.$index, this.$emptyText, this.$cancelActions, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
