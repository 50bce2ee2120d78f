/*
 * Click action that sends the negation of the captured boolean to onChange, so a value of true
 * requests false. The value is fixed at construction and not read again.
 */
package app.schedule.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleInvertAction implements Function0
{
    public final Function1 onChange;
    public final boolean value;
    public ToggleInvertAction(Function1 onChange, boolean value)
    {
        this.onChange = onChange;
        this.value = value;
    }
    @Override
    public Object invoke()
    {
        boolean inverted = !value;
        final Boolean inv = inverted;
        onChange.invoke(inv);
        return ad.c0_2.a;
    }
}
