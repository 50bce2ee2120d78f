/*
 * Moves one running work item into the foreground and posts its notification. The item is looked
 * up by its UUID's string. Under the processor's monitor k, its wrapper moves from map g to map f
 * and a foreground-start intent goes out. An ACTION_NOTIFY intent then carries the notification,
 * service type and work id to SystemForegroundService. The call must come before the work
 * completes, or it throws.
 */
package app.exams.ui;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import cards.ExamRepository;

import java.util.UUID;

/**
 * The library branch merged into DeferredAction: WorkManager's WorkForegroundUpdater body
 * (setForegroundAsync); WorkManager's own class is the one that runs.
 */
final class DeferredActionLibrary {
    private DeferredActionLibrary() {
    }

    /**
     * The four arguments must come in this order: worker context, work id, foreground info,
     * context. Any other type fails its cast with a ClassCastException, and a completed call
     * returns null.
     */
    static Object setForeground(Object first, Object second, Object third, Object fourth) {
                k7.m_2 workerContext = (k7.m_2) first;
                UUID uuid = (UUID) second;
                a7.l_2 foregroundInfo = (a7.l_2) third;
                Context context = (Context) fourth;
                String thatIdStr = uuid.toString();
                j7.o_2 thisW = workerContext.c.j(thatIdStr);
                if (thisW == null || thisW.b.a()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                b7.f_2 processor = workerContext.b;
                synchronized (processor.k) {
                    a7.u_2.e().f(b7.f_2.l, "Moving WorkSpec (" + thatIdStr + ") to the foreground");
                    b7.l0_2 workerWrapper = (b7.l0_2) processor.g.remove(thatIdStr);
                    // With no wrapper in g, such as after an earlier move, the start intent is
                    // skipped and only the notify intent below is sent.
                    if (workerWrapper != null) {
                        // The lock tagged ProcessorForegroundLck is created and acquired only
                        // while none is held, so later moves reuse it.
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
