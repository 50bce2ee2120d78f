/*
 * Holds two untyped slots, owner and state, whose meaning depends on the kind tag chosen by each
 * constructor. One class therefore serves as a use-case attachment table, a forwarding wrapper
 * over an s_2, a frame logger over java.util.logging, a connectivity monitor, a preference reader
 * over a database and a task completion listener. Each method casts owner and state to the types
 * its role expects, so calling it on an instance built for another role throws ClassCastException
 * or NullPointerException. The use-case methods share a LinkedHashMap of m2_2 entries keyed by
 * name in state, and the log methods share the Logger in owner and the Level in state.
 */
package app.camera;

import a0.c1_2;
import a0.d1_2;
import a0.e2_2;
import a0.f2_2;
import a0.k2_2;
import a0.m2_2;
import a0.o2_2;

import app.coroutine.continuation.o0_2;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;

import androidx.work.impl.WorkDatabase;

import app.ocr.y_2;

import bd.c0_2;

import com.google.android.gms.internal.firebase_auth_api.zzaem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.GenericIdpActivity;

import d3.u_2;

import j2.s_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import oc.k1_2;

import qc.j1_2;

import r.x_2;

import se.h_2;
import se.k_2;

import y.f0_2;
import y.q0_2;
import y.v0_2;

public final class CameraStateHolder implements OnCompleteListener, d0.c_2, d1_2 {
    /**
     * Role tag fixed at construction; onComplete and toString switch on it, and the constructors
     * that take no kind argument pick one themselves (0, 1, 13, 15, 18, 19, 22).
     */
    public final int kind;
    /**
     * First slot, read by role: the camera name for kind 1, a Logger for kind 17, a Context for
     * kind 18, a database for kind 0, the wrapped s_2 for kind 22, or the PendingRetry cleared by
     * cancelPendingRetry.
     */
    public Object owner;
    /**
     * Second slot, read by role: the use-case map, the log Level, the listener list, the bc.c_2
     * helper, or a z.l_2 that toSessionConfig reads once and then clears.
     */
    public Object state;

    public CameraStateHolder(int kind, Object owner, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    public static String formatBodyPreview(h_2 var0) {
        long var2 = var0.b;
        if (var2 > 64L) {
            var2 = Math.min(var2, 64L);
            return var0.I((int) var2).d() + "...";
        } else {
            return var0.H().d();
        }
    }

    /**
     * Only pushes REACHABLE, and only when the active network is connected; nothing is sent here
     * while offline.
     */
    public final void onAppForegrounded() {
        y8.g_2.i(1, "AndroidConnectivityMonitor", "App has entered the foreground.");
        if (this.isNetworkConnected()) {
            this.notifyNetworkState(true);
        }

    }

    /**
     * Unknown names are ignored rather than added. For a known name, the new m2_2 copies the old
     * entry's e and f flags, so replacing the configuration keeps the use case's active state.
     */
    public final void replaceUseCase(String var1, f2_2 var2, o2_2 var3, a0.h_2 var4, List var5) {
        LinkedHashMap var8 = (LinkedHashMap) this.state;
        if (!var8.containsKey(var1)) {
            return;
        }

        m2_2 var6 = new m2_2(var2, var3, var4, var5);
        m2_2 var7 = (m2_2) var8.get(var1);
        var6.e = var7.e;
        var6.f = var7.f;
        var8.put(var1, var6);
    }

    /**
     * a, b, close, e, f, h and getSurface forward unchanged to the s_2 kept in owner by the kind
     * 22 constructor.
     */
    public final int a() {
        return ((s_2) this.owner).a();
    }

    public final int b() {
        return ((s_2) this.owner).b();
    }

    /**
     * Sets the cancelled flag and then cancels the future with interruption allowed. Clearing
     * owner afterwards makes a repeated call find null and do nothing.
     */
    public final void cancelPendingRetry() {
        PendingRetry var1 = (PendingRetry) this.owner;
        if (var1 != null) {
            ((AtomicBoolean) var1.cancelled).set(true);
            ((ScheduledFuture) var1.future).cancel(true);
        }

        this.owner = null;
    }

    public final void close() {
        ((s_2) this.owner).close();
    }

    /**
     * Routes the s_2 result through toSessionConfig, so null stays null and a non-null result is
     * wrapped into a q0_2.
     */
    public final f0_2 d() {
        return this.toSessionConfig(((s_2) this.owner).d());
    }

    public final int e() {
        return ((s_2) this.owner).e();
    }

    public final void f() {
        ((s_2) this.owner).f();
    }

    /**
     * The caller's listener is wrapped in an o0_2 built with code 25 and this holder before it is
     * registered on the wrapped s_2 with the caller's executor.
     */
    public final void g(c1_2 var1, Executor var2) {
        o0_2 var3 = new o0_2(25, this, var1);
        ((s_2) this.owner).g(var3, var2);
    }

    public final Surface getSurface() {
        return ((s_2) this.owner).getSurface();
    }

    public final int h() {
        return ((s_2) this.owner).h();
    }

    public final f0_2 i() {
        s_2 var1 = (s_2) this.owner;
        return this.toSessionConfig(var1.i());
    }

    /**
     * Reads state only once. A z.l_2 found there becomes a k2_2 over a one-entry map from its h to
     * the first element of its i, and state is then nulled. Only the first call after state is set
     * carries that entry; later calls use k2_2.b. An empty i throws IndexOutOfBoundsException. The
     * Size takes b() as width and a() as height.
     */
    public final q0_2 toSessionConfig(f0_2 var1) {
        if (var1 == null) {
            return null;
        } else {
            k2_2 var2;
            if ((z.l_2) this.state == null) {
                var2 = k2_2.b;
            } else {
                z.l_2 var4 = (z.l_2) this.state;
                Pair var3 = new Pair(var4.h, var4.i.get(0));
                var2 = k2_2.b;
                ArrayMap var5 = new ArrayMap();
                var5.put((String) var3.first, var3.second);
                var2 = new k2_2(var5);
            }

            this.state = null;
            return new q0_2(var1, new Size(var1.b(), var1.a()), new e0.c_2(new m0.i(null, var2, var1.g().c())));
        }
    }

    /**
     * Walks entries in insertion order and adds the a of each entry whose e flag is set to one
     * e2_2. It logs those names together with the camera name held in owner; inactive entries
     * contribute nothing.
     */
    public final e2_2 collectActiveConfig() {
        e2_2 var1 = new e2_2();
        ArrayList var2 = new ArrayList();
        Iterator var4 = ((LinkedHashMap) this.state).entrySet().iterator();

        while (var4.hasNext()) {
            Map.Entry var5 = (Map.Entry) var4.next();
            m2_2 var3 = (m2_2) var5.getValue();
            if (var3.e) {
                var1.a(var3.a);
                var2.add((String) var5.getKey());
            }
        }

        c0_2.E0("UseCaseAttachState", "All use case: " + var2 + " for camera: " + (String) this.owner);
        return var1;
    }

    /**
     * Returns a fresh unmodifiable list of the a values of active entries, in insertion order, on
     * each call.
     */
    public final Collection getActiveUseCaseSurfaces() {
        ArrayList var1 = new ArrayList();
        Iterator var3 = ((LinkedHashMap) this.state).entrySet().iterator();

        while (var3.hasNext()) {
            Map.Entry var2 = (Map.Entry) var3.next();
            if (((m2_2) var2.getValue()).e) {
                var1.add(((m2_2) var2.getValue()).a);
            }
        }

        return Collections.unmodifiableCollection(var1);
    }

    /**
     * Same walk as getActiveUseCaseSurfaces, but collects each active entry's b.
     */
    public final Collection getActiveUseCaseOutputs() {
        ArrayList var1 = new ArrayList();
        Iterator var3 = ((LinkedHashMap) this.state).entrySet().iterator();

        while (var3.hasNext()) {
            Map.Entry var2 = (Map.Entry) var3.next();
            if (((m2_2) var2.getValue()).e) {
                var1.add(((m2_2) var2.getValue()).b);
            }
        }

        return Collections.unmodifiableCollection(var1);
    }

    /**
     * A v0_2 throwable cancels the d4.l_2 in state without interruption; any other throwable calls
     * b(null) on the d4.i in owner. Either return value goes to pd.a_2.s.
     */
    public final void n(Throwable var1) {
        if (var1 instanceof v0_2) {
            pd.a_2.s(null, ((d4.l_2) this.state).cancel(false));
        } else {
            pd.a_2.s(null, ((d4.i) this.owner).b(null));
        }

    }

    /**
     * Returns null both when no row matches the key and when long_value is SQL NULL. The key binds
     * to the first placeholder, and the cursor and statement are released in finally even if
     * reading throws.
     */
    public final Long readLongPreference(String var1) {
        p6.o_2 var6 = p6.o_2.r(1, "SELECT long_value FROM Preference where `key`=?");
        var6.h(1, var1);
        Object var5 = this.owner;
        ((p6.m_2) var5).b();
        Cursor var4 = c0.g_2.Y((p6.m_2) var5, var6, false);

        Long var2;
        Long var7;
        try {
            label65:
            {
                if (var4.moveToFirst() && !var4.isNull(0)) {
                    var7 = var4.getLong(0);
                } else {
                    var7 = null;
                }

                var2 = (Long) var7;
                break label65;
            }
        } finally {
            var4.close();
            var6.s();
        }

        return var2;
    }

    public final void onComplete(Task var1) {
        switch (this.kind) {
            // Kind 2: owner is the activity, state is the string used as the browser application
            // id, and the task result is the URI to open.
            case 2: {
                GenericIdpActivity var2 = (GenericIdpActivity) this.owner;
                String var7 = (String) this.state;
                int var4 = GenericIdpActivity.j0;
                Intent var3 = new Intent("android.intent.action.VIEW");
                // With no handler for a VIEW intent, nothing is launched and the activity and
                // state string go to zzaem.zzb.
                if (var2.getPackageManager().resolveActivity(var3, 0) == null) {
                    Log.e("GenericIdpActivity", "Device cannot resolve intent for: " + var3.getAction());
                    zzaem.zzb(var2, var7);
                } else {
                    PackageManager var9 = var2.getPackageManager();
                    Intent var6 = new Intent("android.support.customtabs.action.CustomTabsService");
                    List var8 = var9.queryIntentServices(var6, 0);
                    // A custom tab is used only if at least one service answers the
                    // CustomTabsService action; otherwise a plain browser VIEW intent is started.
                    if (var8 != null && !var8.isEmpty()) {
                        var6 = new Intent("android.intent.action.VIEW");
                        // A newly built intent never has this extra, so the session entry holding
                        // a null binder is always added.
                        if (!var6.hasExtra("android.support.customtabs.extra.SESSION")) {
                            Bundle var5 = new Bundle();
                            var5.putBinder("android.support.customtabs.extra.SESSION", null);
                            var6.putExtras(var5);
                        }

                        var6.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        var6.putExtras(new Bundle());
                        var6.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a custom chrome tab.");
                        var6.setData((Uri) var1.getResult());
                        g4.a_2.startActivity(var2, var6, null);
                    } else {
                        var6 = new Intent("android.intent.action.VIEW", (Uri) var1.getResult());
                        var6.putExtra("com.android.browser.application_id", var7);
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a browser window.");
                        var6.addFlags(1073741824);
                        var6.addFlags(268435456);
                        var2.startActivity(var6);
                    }
                }
                break;
            }
            // Any other kind removes the finished completion source from owner's e collection
            // while holding owner's f lock.
            default: {
                j9.e_2 var10 = (j9.e_2) this.owner;
                TaskCompletionSource var11 = (TaskCompletionSource) this.state;
                synchronized (var10.f) {
                    var10.e.remove(var11);
                }

                return;
            }
        }

    }

    public final void onSuccess(Object var1) {
        var1 = (Void) var1;
        pd.a_2.s(null, ((d4.i) this.owner).b(null));
    }

    /**
     * Calls db.b and db.c, then the bc.c_2 in state handles the work, followed by db.p. If v
     * throws, p is skipped, but db.j in finally still runs.
     */
    public void runInTransaction(PreferenceEntry work) {
        p6.m_2 db = (p6.m_2) owner;
        db.b();
        db.c();
        try {
            ((bc.c_2) state).v(work);
            db.p();
        } finally {
            db.j();
        }
    }

    /**
     * No active network counts as disconnected.
     */
    public boolean isNetworkConnected() {
        NetworkInfo var1 = ((ConnectivityManager) ((Context) this.owner).getSystemService("connectivity")).getActiveNetworkInfo();
        if (var1 == null) {
            return false;
        } else {
            return var1.isConnected();
        }
    }

    /**
     * Every log method checks this first, so messages are built only when the owner Logger accepts
     * the state Level (FINE for kind 17).
     */
    public boolean isLoggable2() {
        return ((Logger) this.owner).isLoggable((Level) this.state);
    }

    /**
     * Unknown names report false instead of throwing.
     */
    public final boolean isUseCaseActive(String var1) {
        LinkedHashMap var2 = (LinkedHashMap) this.state;
        if (!var2.containsKey(var1)) {
            return false;
        } else {
            return ((m2_2) var2.get(var1)).e;
        }
    }

    /**
     * The message starts with the text from rc.f_2.w(var1), followed by stream id, end-of-stream
     * flag, declared length and the formatBodyPreview output.
     */
    public final void logDataFrame(int var1, int var2, h_2 var3, int var4, boolean var5) {
        if (this.isLoggable2()) {
            StringBuilder var7 = new StringBuilder();
            var7.append(rc.f_2.w(var1));
            var7.append(" DATA: streamId=");
            var7.append(var2);
            var7.append(" endStream=");
            var7.append(var5);
            var7.append(" length=");
            var7.append(var4);
            var7.append(" bytes=");
            var7.append(formatBodyPreview(var3));
            ((Logger) this.owner).log((Level) this.state, var7.toString());
        }

    }

    /**
     * The k_2 payload is passed to K on a new h_2, which is then previewed the same way as a data
     * frame body; the length comes from var4.c().
     */
    public final void logGoAway(int var1, int var2, tc.a_2 var3, k_2 var4) {
        if (this.isLoggable2()) {
            StringBuilder var5 = new StringBuilder();
            var5.append(rc.f_2.w(var1));
            var5.append(" GO_AWAY: lastStreamId=");
            var5.append(var2);
            var5.append(" errorCode=");
            var5.append(var3);
            var5.append(" length=");
            var5.append(var4.c());
            var5.append(" bytes=");
            h_2 var6 = new h_2();
            var6.K(var4);
            var5.append(formatBodyPreview(var6));
            ((Logger) this.owner).log((Level) this.state, var5.toString());
        }

    }

    /**
     * Always prints ack=false, and the long argument is logged as the bytes value.
     */
    public final void logPing(int var1, long var2) {
        if (this.isLoggable2()) {
            StringBuilder var4 = new StringBuilder();
            var4.append(rc.f_2.w(var1));
            var4.append(" PING: ack=false bytes=");
            var4.append(var2);
            ((Logger) this.owner).log((Level) this.state, var4.toString());
        }

    }

    public final void logResetStream(int var1, int var2, tc.a_2 var3) {
        if (this.isLoggable2()) {
            StringBuilder var4 = new StringBuilder();
            var4.append(rc.f_2.w(var1));
            var4.append(" RST_STREAM: streamId=");
            var4.append(var2);
            var4.append(" errorCode=");
            var4.append(var3);
            ((Logger) this.owner).log((Level)this.state, var4.toString());
        }

    }

    /**
     * Includes only the rc.o_2 constants whose index a is reported present by var2.a(index), each
     * mapped to var2.a[index]. EnumMap prints them in enum declaration order, whatever order they
     * were set in.
     */
    public final void logSettings(int var1, u_2 var2) {
        if (this.isLoggable2()) {
            StringBuilder var3 = new StringBuilder();
            var3.append(rc.f_2.w(var1));
            var3.append(" SETTINGS: ack=false settings=");
            EnumMap var4 = new EnumMap(rc.o_2.class);
            rc.o_2[] var9 = rc.o_2.values();
            int var6 = var9.length;

            for (int var5 = 0; var5 < var6; ++var5) {
                rc.o_2 var7 = var9[var5];
                int var8 = var7.a;
                if (var2.a(var8)) {
                    var8 = var7.a;
                    var4.put(var7, var2.a[var8]);
                }
            }

            var3.append(var4.toString());
            ((Logger) this.owner).log((Level)this.state, var3.toString());
        }

    }

    public final void logWindowUpdate(int var1, int var2, long var3) {
        if (this.isLoggable2()) {
            StringBuilder var5 = new StringBuilder();
            var5.append(rc.f_2.w(var1));
            var5.append(" WINDOW_UPDATE: streamId=");
            var5.append(var2);
            var5.append(" windowSizeIncrement=");
            var5.append(var3);
            ((Logger) this.owner).log((Level)this.state, var5.toString());
        }

    }

    /**
     * Iterates while holding the list's monitor, so code that changes the list under the same lock
     * cannot interleave with the fan-out.
     */
    public final void notifyNetworkState(boolean var1) {
        synchronized((ArrayList) this.state) {
            Iterator var3 = ((ArrayList) this.state).iterator();
            while (var3.hasNext()) {
                ((ta.i) var3.next()).accept(var1 ? sa.f_2.REACHABLE : sa.f_2.UNREACHABLE);
            }
        }
    }

    /**
     * Kind 14 prints its two j4.b_2 bounds and kind 19 its URL; other kinds use Object's default
     * text.
     */
    public final String toString() {
        switch (this.kind) {
            case 14:
                return "Bounds{lower=" + (j4.b_2) this.owner + " upper=" + (j4.b_2) this.state + "}";
            case 19:
                return "Request{url=" + (uc.a_2) this.owner + "}";
            default:
                return super.toString();
        }
    }

    /**
     * The flag is ignored, and owner and state stay null.
     */
    public CameraStateHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 11 creates two empty maps, kind 16 creates a yc.c_2 and an m5.q_2, and kind 17 pairs
     * the logger named after rc.n_2 with Level.FINE. Any other kind gets a SparseIntArray and
     * l8.d_2.d.
     */
    public CameraStateHolder(int var1) {
        this.kind = var1;
        switch(var1) {
            case 11:
                this.owner = new LinkedHashMap();
                this.state = new LinkedHashMap();
                return;
            case 16:
                this.owner = new yc.c_2(15);
                this.state = new m5.q_2();
                return;
            case 17:
                Level var3 = Level.FINE;
                Logger var4 = Logger.getLogger(rc.n_2.class.getName());
                y_2.P(var3, "level");
                this.state = var3;
                y_2.P(var4, "logger");
                this.owner = var4;
                return;
            default:
                l8.d_2 var5 = l8.d_2.d;
                this.owner = new SparseIntArray();
                this.state = var5;
                return;
        }
    }

    /**
     * Kind 0 keeps the database in owner for readLongPreference and runInTransaction, and keeps a
     * bc.c_2 over the same database in state.
     */
    public CameraStateHolder(WorkDatabase var1) {
        this.kind = 0;
        this.owner = var1;
        this.state = new bc.c_2(var1);
    }

    /**
     * Kind 19: the URL goes to owner for toString. The getClass call makes null headers throw
     * NullPointerException here, before gb.c_2 wraps them.
     */
    public CameraStateHolder(RequestDraft var1) {
        this.kind = 19;
        this.owner = (uc.a_2) var1.url;
        j1_2 var2 = (j1_2) var1.headers;
        var2.getClass();
        this.state = new gb.c_2(var2);
    }

    /**
     * Kind 1 use-case table: state starts as an empty insertion-ordered map, and owner holds the
     * camera name used in collectActiveConfig's log line.
     */
    public CameraStateHolder(String var1) {
        this.kind = 1;
        this.state = new LinkedHashMap();
        this.owner = var1;
    }

    public CameraStateHolder(k1_2 var1, Object var2) {
        this.kind = 13;
        y_2.P(var1, "status");
        this.owner = var1;
        this.state = var2;
    }

    /**
     * Kind 18 connectivity monitor. The listener list is created before any callback receives this
     * holder. A default network callback is registered when a ConnectivityManager exists;
     * otherwise a CONNECTIVITY_CHANGE broadcast receiver is used. The lifecycle and component
     * callbacks share one AtomicBoolean.
     */
    public CameraStateHolder(Context var1) {
        this.kind = 18;
        this.state = new ArrayList();
        y.c_2.g0(var1 != null, "Context must be non-null");
        this.owner = var1;
        ConnectivityManager var4 = (ConnectivityManager)var1.getSystemService("connectivity");
        Application var5 = (Application)var1.getApplicationContext();
        AtomicBoolean var2 = new AtomicBoolean();
        var5.registerActivityLifecycleCallbacks(new sa.c_2(this, var2));
        var5.registerComponentCallbacks(new sa.d_2(var2));
        if (var4 != null) {
            var4.registerDefaultNetworkCallback(new cc.a_2(this, 4));
        } else {
            var1.registerReceiver(new pc.a_2(this, 1), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }

    }

    /**
     * Kind 22 leaves state null, so toSessionConfig uses k2_2.b until a z.l_2 is stored there.
     */
    public CameraStateHolder(j2.s_2 var1) {
        this.kind = 22;
        this.owner = var1;
    }

    /**
     * Kind 15 keeps the x_2 in state and starts with owner null, the no-op case for
     * cancelPendingRetry.
     */
    public CameraStateHolder(x_2 var1) {
        this.kind = 15;
        this.state = var1;
        this.owner = null;
    }

}
