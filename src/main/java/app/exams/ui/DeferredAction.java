package app.exams.ui;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import app.flow.FabActionJob;
import cards.ExamRepository;
import com.belmelix.model.Schedule;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.UUID;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

/**
 * Four untyped captures; kind picks the branch and how first..fourth are cast, so each creator
 * must pass objects in the order its branch reads them, or invoke throws ClassCastException.
 */
public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DeferredAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind other than 0, 1 or 2 falls to the default branch, including negative values.
        switch (this.kind) {
            case 0:
                androidx.compose.ui.hapticfeedback.HapticFeedback tracker = (androidx.compose.ui.hapticfeedback.HapticFeedback) this.first;
                Function1 oneArgCallback = (Function1) this.second;
                CoroutineScope coroutineScope = (CoroutineScope) this.third;
                FabAction fabAction = (FabAction) this.fourth;
                t2.b_2.a(tracker, 9);
                oneArgCallback.invoke(Boolean.FALSE);
                yd.d0_2.x(coroutineScope, null, null, new FabActionJob(fabAction, null, 3), 3);
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.first;
                MutableState mutableState = (MutableState) this.second;
                MutableState mutableState2 = (MutableState) this.third;
                MutableState mutableState3 = (MutableState) this.fourth;
                mutableState.setValue(str);
                mutableState2.setValue(Boolean.FALSE);
                mutableState3.setValue(null);
                return Unit.INSTANCE;
            case 2:
                Schedule schedule = (Schedule) this.first;
                Function0 noArgCallback = (Function0) this.second;
                MutableFloatState mutableFloatState = (MutableFloatState) this.third;
                MutableState mutableState4 = (MutableState) this.fourth;
                // The float state is reset to 0 on both paths, before the institutional check.
                mutableFloatState.setFloatValue(0.0f);
                // Institutional schedules set mutableState4 to TRUE and skip noArgCallback; both
                // paths return TRUE.
                if (schedule.getInstitutional()) {
                    mutableState4.setValue(Boolean.TRUE);
                    return Boolean.TRUE;
                }
                noArgCallback.invoke();
                return Boolean.TRUE;
            default:
                k7.m_2 workerContext = (k7.m_2) this.first;
                UUID uuid = (UUID) this.second;
                a7.l_2 foregroundInfo = (a7.l_2) this.third;
                Context context = (Context) this.fourth;
                String thatIdStr = uuid.toString();
                j7.o_2 thisW = workerContext.c.j(thatIdStr);
                // Fails when no record exists for the id or its b.a() is true; the message says
                // setForegroundAsync must complete before the worker returns a Result.
                if (thisW == null || thisW.b.a()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                b7.f_2 processor = workerContext.b;
                // The removal from g, the lock setup and the put into f all happen under
                // processor.k, so they form one step for other holders of that lock.
                synchronized (processor.k) {
                    a7.u_2.e().f(b7.f_2.l, "Moving WorkSpec (" + thatIdStr + ") to the foreground");
                    // remove returns null when the id is not in g; then nothing is moved or
                    // started, but the notify intent below is still sent.
                    b7.l0_2 workerWrapper = (b7.l0_2) processor.g.remove(thatIdStr);
                    if (workerWrapper != null) {
                        // The lock is created and acquired only when a is null; later moves reuse
                        // the one already held.
                        if (processor.a == null) {
                            processor.a = k7.j_2.a(processor.b, "ProcessorForegroundLck");
                            processor.a.acquire();
                        }
                        processor.f.put(thatIdStr, workerWrapper);
                        Intent createStartForegroundIntent = i7.a_2.a(processor.b, ExamRepository.toSystemIdInfo(workerWrapper.a), foregroundInfo);
                        g4.a_2.startForegroundService(processor.b, createStartForegroundIntent);
                    }
                }
                j7.h_2 systemIdInfo = ExamRepository.toSystemIdInfo(thisW);
                String str2 = i7.a_2.T;
                // Always sent, outside the synchronized block, carrying the notification and the
                // WorkSpec id and generation.
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                intent.putExtra("KEY_WORKSPEC_ID", systemIdInfo.a);
                intent.putExtra("KEY_GENERATION", systemIdInfo.b);
                context.startService(intent);
                return null;
        }
    }
}
