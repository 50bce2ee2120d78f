/*
 * Suspend state record for ScheduleApiClient.execute, with slots for a client, five strings, a
 * count and a flag kept between suspensions. Resumption stores the result and re-enters execute
 * with null for the four object arguments, 0, false and this record.
 */
package app.schedule;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends gd.c_2 {
    public int savedCount;
    public boolean savedFlag;
    public Object result;
    public int label;
    public ScheduleApiClient savedClient;
    public String savedFirst;
    public String savedSecond;
    public String savedThird;
    public String savedFourth;
    public String savedFifth;
    public final ScheduleApiClient dataSource;
    
    public SuspendStateMachine(final ScheduleApiClient dataSource, final Continuation $completion) {
        super($completion);
        this.dataSource = dataSource;
    }
    
    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // The sign bit marks this call as a resumption.
        label |= 0x80000000;
        return dataSource.execute(null, null, null, null, 0, false, this);
    }
}
