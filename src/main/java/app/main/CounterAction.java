/*
 * Click action over a shared MutableIntState, with the index choosing the effect: 0 and any value
 * above 2 reset the counter to 0, while 1 and 2 add one to it.
 */
package app.main;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;

public final class CounterAction implements Function0 {
    public final MutableIntState counter;
    public final int index;

    public CounterAction(int index, MutableIntState counter) {
        this.index = index;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = ad.c0_2.a;
        MutableIntState counter = this.counter;
        switch (index) {
            case 0: {
                // Чтение поля инициализирует класс AppScreens.
                List tabs = AppScreens.tabs;
                counter.setIntValue(0);
                return unit;
            }
            case 1: {
                List tabs = AppScreens.tabs;
                // Reads and then writes the state, so a counter at 4 becomes 5. Cases 1 and 2
                // behave the same, as do case 0 and the default.
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            }
            case 2: {
                List tabs = AppScreens.tabs;
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            }
            default: {
                List tabs = AppScreens.tabs;
                counter.setIntValue(0);
                return unit;
            }
        }
    }
}
