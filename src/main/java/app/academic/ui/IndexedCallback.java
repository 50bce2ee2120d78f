/*
 * Adapts a one-argument callback to a no-argument one by fixing its argument: each invoke boxes
 * the stored index and passes it to $onToggle, e.g. index 3 calls $onToggle(3).
 */
package app.academic.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function0 {
    public final int $index;
    public final Function1 $onToggle;

    public IndexedCallback(Function1 function1, int i) {
        this.$onToggle = function1;
        this.$index = i;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.$onToggle;
        Integer num = Integer.valueOf(this.$index);
        function1.invoke(num);
        return Unit.INSTANCE;
    }
}
