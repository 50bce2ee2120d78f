package app.schedule.ui;

public final class ToggleInvertAction implements nd.a_2
{
    public final nd.c_2 onChange;
    public final boolean value;
    public ToggleInvertAction(nd.c_2 onChange, boolean value)
    {
        this.onChange = onChange;
        this.value = value;
    }
    @Override
    public Object invoke()
    {
        // Sends the negation of the captured value, e.g. false sends true. The captured value
        // itself never changes, so each call sends the same result.
        boolean inverted = !value;
        final Boolean inv = inverted;
        onChange.invoke(inv);
        return ad.c0_2.a;
    }
}
