/*
 * Bundles fourteen two-argument suspend bodies in one class, chosen by variant values 0 to 13,
 * where invokeSuspend and invoke treat any value other than 0 to 12 as the last body. Callers go
 * through invoke: it casts the input, create builds a fresh instance pairing that input with the
 * captured value, and invokeSuspend runs the chosen body once and returns its result without
 * suspending. The bodies look up a session state, write vacation settings and receiver-provider
 * mappings into preferences, prune stale receiver entries, rebuild a session proto from active
 * codes, swap a stored job, update Compose states, compare result versions, send an error message
 * and resume a continuation.
 */
package app.sync2;

import androidx.glance.appwidget.protobuf.p_2;
import androidx.glance.session.SessionWorker;

import com.belmelix.model.UserProfile;
import com.belmelix.model.VacationModeConfiguration;

import app.values.DataValue;
import app.values.ResultValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import app.main.AppScreens;
import app.main.MessageKind;
import app.main.PlannerViewModel;
import app.main.ReminderContent;
import app.main.UiFeedback;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.schedule.AppException;
import app.background.PreferenceKeys;
import app.sync.SessionCoroutine;
import app.camera.ResultUtils;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.collections.ChecklistUtilsKt;
import app.collections.CollectionUtils;
import app.text.StringUtils;

import app.preferences.PreferencesEditor;
import app.preferences.PreferencesKey;
import app.holders.ReferenceHolder;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.widgets.CodeHolder;
import app.widgets.KeyFactory;
import app.widgets.PreferenceDefinitions;
import app.widgets.SessionState;
import app.widgets.TaskRepository;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CancellableContinuation;
import app.jobs.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import app.proto.ProtoEntry;
import app.proto.ProtoKey;
import app.proto.SessionProto;
import app.proto.SessionProtoBuilder;
import kotlin.jvm.functions.Function2;

public final class SessionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Per-call input for most variants; for 4, 5, 6, 8, 9 and 10 it is a value fixed at
     * construction that create carries over.
     */
    public Object argument;
    /**
     * Value fixed at construction and reused by every instance create makes from this one.
     */
    public final Object captured;

    /**
     * Used when both values are known up front; create relies on it for the variants whose input
     * does not come from the call.
     */
    public SessionLambda(Object argument, Object captured, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.argument = argument;
        this.captured = captured;
    }

    /**
     * Leaves argument null until create assigns the call's value to it.
     */
    public SessionLambda(Object captured, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // For variants 4, 5, 6, 8, 9 and 10 the incoming value is ignored and this instance's
        // argument is copied instead; for every other variant the value becomes the new argument.
        // Any variant other than 0 to 12 yields an instance with variant 13.
        switch (this.variant) {
            case 0:
                SessionLambda sessionLambda = new SessionLambda((SessionWorker) this.captured, continuation, 0);
                sessionLambda.argument = value;
                return sessionLambda;
            case 1:
                SessionLambda sessionLambda2 = new SessionLambda((VacationModeConfiguration) this.captured, continuation, 1);
                sessionLambda2.argument = value;
                return sessionLambda2;
            case 2:
                SessionLambda sessionLambda3 = new SessionLambda((ResultValue) this.captured, continuation, 2);
                sessionLambda3.argument = value;
                return sessionLambda3;
            case 3:
                SessionLambda sessionLambda4 = new SessionLambda((ReferenceHolder) this.captured, continuation, 3);
                sessionLambda4.argument = value;
                return sessionLambda4;
            case 4:
                return new SessionLambda((String) this.argument, (MutableState) this.captured, continuation, 4);
            case 5:
                return new SessionLambda((UserProfile) this.argument, (MutableState) this.captured, continuation, 5);
            case 6:
                return new SessionLambda((List) this.argument, (MutableState) this.captured, continuation, 6);
            case 7:
                SessionLambda sessionLambda5 = new SessionLambda((PlannerViewModel) this.captured, continuation, 7);
                sessionLambda5.argument = value;
                return sessionLambda5;
            case 8:
                return new SessionLambda((ReminderContent) this.argument, (MutableState) this.captured, continuation, 8);
            case 9:
                return new SessionLambda((MutableState) this.argument, (MutableState) this.captured, continuation, 9);
            case 10:
                return new SessionLambda((Callable) this.argument, (CancellableContinuation) this.captured, continuation, 10);
            case 11:
                SessionLambda sessionLambda6 = new SessionLambda((ArrayList) this.captured, continuation, 11);
                sessionLambda6.argument = value;
                return sessionLambda6;
            case 12:
                SessionLambda sessionLambda7 = new SessionLambda((Set) this.captured, continuation, 12);
                sessionLambda7.argument = value;
                return sessionLambda7;
            default:
                SessionLambda sessionLambda8 = new SessionLambda((CodeHolder) this.captured, continuation, 13);
                sessionLambda8.argument = value;
                return sessionLambda8;
        }
    }

    @Override // app.functions.TwoArgCallback
    public final Object invoke(Object value, Object continuation) {
        // Each case casts the input to the type its body expects, so a mismatched input throws
        // ClassCastException here, then runs a fresh instance so this one's argument is never
        // overwritten.
        switch (this.variant) {
            case 0:
                return ((SessionLambda) create((SessionStore) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SessionLambda) create((PreferencesEditor) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SessionLambda) create((ResultValue) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SessionLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SessionLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SessionLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SessionLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SessionLambda) create((AppException) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SessionLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SessionLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SessionLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SessionLambda) create((PreferencesEditor) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SessionLambda) create((PreferencesEditor) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SessionLambda) create((SessionProto) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Default result for the Boolean-returning bodies; only variants 2 and 3 can clear it.
        boolean outcome = true;
        Unit unit = Unit.INSTANCE;
        Object capturedValue = this.captured;
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                // Variant 0 returns the session state stored in the store's sessions map under the
                // captured worker's e value, or null when that key is absent.
                SessionStore sessionStore = (SessionStore) this.argument;
                String str = ((SessionWorker) capturedValue).e;
                return (SessionState) sessionStore.sessions.get(str);
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                PreferencesEditor preferencesEditor = (PreferencesEditor) this.argument;
                PreferencesKey enabledKey = PreferenceKeys.vacationEnabled;
                VacationModeConfiguration vacationModeConfiguration = (VacationModeConfiguration) capturedValue;
                // Variant 1 copies every vacation field of the captured configuration into the
                // preferences editor.
                preferencesEditor.set(enabledKey, vacationModeConfiguration.isEnabled());
                String returnDateIso = vacationModeConfiguration.getReturnDateIso();
                // A null return date removes the stored key, so an earlier date does not outlive a
                // configuration without one.
                if (returnDateIso != null) {
                    preferencesEditor.set(PreferenceKeys.vacationReturnDate, returnDateIso);
                } else {
                    preferencesEditor.remove(PreferenceKeys.vacationReturnDate);
                }
                preferencesEditor.set(PreferenceKeys.vacationPauseClasses, vacationModeConfiguration.getPauseClassNotifications());
                preferencesEditor.set(PreferenceKeys.vacationPauseDailySummary, vacationModeConfiguration.getPauseDailySummary());
                preferencesEditor.set(PreferenceKeys.vacationPauseKronTips, vacationModeConfiguration.getPauseKronTips());
                preferencesEditor.set(PreferenceKeys.vacationPauseTasks, vacationModeConfiguration.getPauseTaskNotifications());
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                ResultValue resultValue = (ResultValue) this.argument;
                // True only when the input is a DataValue whose version is not newer than the
                // captured one; for example captured version 5 with input version 5 gives true,
                // input version 6 gives false, and any non-DataValue gives false.
                if (!(resultValue instanceof DataValue) || resultValue.version > ((ResultValue) capturedValue).version) {
                    outcome = false;
                }
                return Boolean.valueOf(outcome);
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.argument;
                ReferenceHolder referenceHolder = (ReferenceHolder) capturedValue;
                // Clears the slot and takes the old job, which goes to the launched
                // SessionCoroutine together with the holder.
                Job previousJob = (Job) referenceHolder.current.getAndSet(null);
                AtomicReference atomicReference = referenceHolder.current;
                // The new job is launched before the slot is written, so it runs even if it is
                // never stored.
                Job launchedJob = CoroutineLauncher.launch(coroutineScope, null, null, new SessionCoroutine(previousJob, referenceHolder, null, 23), 3);
                // Store the new job unless another one got stored first.
                while (true) {
                    // Succeeds only while the slot is still empty; the result is then true.
                    if (atomicReference.compareAndSet(null, launchedJob)) {
                        break;
                    }
                    // Another job was stored first, so this one is left out of the slot and the
                    // result is false; if the slot emptied again in between, the loop retries.
                    if (atomicReference.get() != null) {
                        outcome = false;
                        break;
                    }
                }
                return Boolean.valueOf(outcome);
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                String text = (String) this.argument;
                // A null text leaves the state as it is; any other text sets it to true unless
                // StringUtils.matches(text, "Google", true) holds.
                if (text != null && !StringUtils.matches(text, "Google", true)) {
                    ((MutableState) capturedValue).setValue(Boolean.TRUE);
                }
                return unit;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                // Only a non-null profile sets the captured flag to false; null leaves it
                // untouched.
                if (((UserProfile) this.argument) != null) {
                    ((MutableState) capturedValue).setValue(Boolean.FALSE);
                }
                return unit;
            case 6:
                List list = (List) this.argument;
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                MutableState mutableState = (MutableState) capturedValue;
                // Fills the captured text only when it is blank and the list has items; for
                // example state "" with list ["A", "B"] becomes "A", while a non-blank state is
                // kept.
                if (StringUtils.isBlank((String) mutableState.getValue()) && (!list.isEmpty())) {
                    mutableState.setValue((String) ChecklistUtilsKt.first(list));
                }
                return unit;
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                // Sends a UiFeedback built from the exception's message with kind ERROR to the
                // view model's eventChannel.
                AppException appException = (AppException) this.argument;
                ((PlannerViewModel) capturedValue).eventChannel.send(new UiFeedback(appException.message, MessageKind.ERROR));
                return unit;
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                // Every reminder content except SCHEDULE sets the captured flag to false.
                if (((ReminderContent) this.argument) != ReminderContent.SCHEDULE) {
                    MutableState mutableState2 = (MutableState) capturedValue;
                    List tabs = AppScreens.tabs;
                    mutableState2.setValue(Boolean.FALSE);
                }
                return unit;
            case 9:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                State readableState = (MutableState) this.argument;
                List tabList = AppScreens.tabs;
                // Reads the input state as a Boolean, so it must hold a non-null Boolean; when it
                // is true the captured state is set to false.
                if (((Boolean) readableState.getValue()).booleanValue()) {
                    ((MutableState) capturedValue).setValue(Boolean.FALSE);
                }
                return unit;
            case 10:
                CancellableContinuation cancellableContinuation = (CancellableContinuation) capturedValue;
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                try {
                    // Resumes the captured continuation with whatever the callable returns.
                    cancellableContinuation.resumeWith(((Callable) this.argument).call());
                } catch (Throwable error) {
                    // Any throwable from the callable is delivered to the continuation as a
                    // failure instead of escaping this body.
                    cancellableContinuation.resumeWith(ResultUtils.createFailure(error));
                }
                return unit;
            case 11:
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                // Works on a mutable copy, and the read-only result at the end is what this
                // variant returns.
                PreferencesEditor editor = ((PreferencesEditor) this.argument).toMutable();
                ArrayList receivers = (ArrayList) capturedValue;
                PreferencesKey receiverNamesKey = PreferenceDefinitions.receiverNames;
                // Collects the runtime class name of every receiver in list order; toSet then
                // drops duplicates before the set is stored under receiverNames.
                ArrayList receiverNames = new ArrayList(CollectionUtils.collectionSizeOrDefault(receivers, 10));
                Iterator iterator = receivers.iterator();
                while (iterator.hasNext()) {
                    receiverNames.add(((TaskRepository) iterator.next()).getClass().getName());
                }
                editor.set(receiverNamesKey, ChecklistUtilsKt.toSet(receiverNames));
                Iterator receiverIterator = receivers.iterator();
                while (receiverIterator.hasNext()) {
                    TaskRepository taskRepository = (TaskRepository) receiverIterator.next();
                    KeyFactory keyFactory = PreferenceDefinitions.keyFactory;
                    keyFactory.getClass();
                    Class<?> receiverClass = taskRepository.getClass();
                    String canonicalName = receiverClass.getCanonicalName();
                    // Each receiver's canonical class name keys an entry whose value is the
                    // canonical name of its provider's class.
                    if (canonicalName != null) {
                        PreferencesKey providerKey = KeyFactory.keyFor(keyFactory, canonicalName);
                        Class<?> providerClass = taskRepository.getProvider().getClass();
                        String providerName = providerClass.getCanonicalName();
                        // Anonymous and local classes have no canonical name, so such a provider,
                        // or such a receiver in the else branch, aborts the whole update with
                        // IllegalArgumentException.
                        if (providerName == null) {
                            throw new IllegalArgumentException("no provider name".toString());
                        }
                        editor.put(providerKey, providerName);
                    } else {
                        throw new IllegalArgumentException("no receiver name");
                    }
                }
                return editor.toReadOnly();
            case 12:
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                PreferencesEditor preferencesEditor2 = (PreferencesEditor) this.argument;
                // With no stored name set, the editor is returned unchanged.
                Set set = (Set) preferencesEditor2.get(PreferenceDefinitions.receiverNames);
                if (set != null) {
                    Set<String> knownNames = (Set) capturedValue;
                    Iterable iterable = (Iterable) set;
                    ArrayList staleNames = new ArrayList();
                    // A stored name is stale when it is missing from the captured set of known
                    // names.
                    for (Object name : iterable) {
                        if (!knownNames.contains((String) name)) {
                            staleNames.add(name);
                        }
                    }
                    // Without stale names nothing is copied and the original editor is returned.
                    if (!staleNames.isEmpty()) {
                        PreferencesEditor updatedEditor = preferencesEditor2.toMutable();
                        PreferencesKey namesKey = PreferenceDefinitions.receiverNames;
                        Collection remaining;
                        // staleNames is a non-empty ArrayList here, so the last branch runs: a
                        // LinkedHashSet copy of the stored names minus the stale ones.
                        if (staleNames.isEmpty()) {
                            remaining = ChecklistUtilsKt.toSet(iterable);
                        } else if (staleNames instanceof Set) {
                            remaining = new LinkedHashSet();
                            for (Object name : iterable) {
                                if (!staleNames.contains(name)) {
                                    remaining.add(name);
                                }
                            }
                        } else {
                            LinkedHashSet keptNames = new LinkedHashSet(set);
                            keptNames.removeAll(staleNames);
                            remaining = keptNames;
                        }
                        // Example: stored {A, B, C} with known {A, C} gives stale [B], so {A, C}
                        // is written and the key for B is removed next.
                        updatedEditor.set(namesKey, remaining);
                        // Each stale name's own entry, keyed by KeyFactory.keyFor, is removed so
                        // it does not linger after its name is dropped.
                        for (Object staleName : staleNames) {
                            updatedEditor.remove(KeyFactory.keyFor(PreferenceDefinitions.keyFactory, (String) staleName));
                        }
                        preferencesEditor2 = updatedEditor.toReadOnly();
                    }
                }
                return preferencesEditor2;
            default:
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                SessionProto sessionProto = (SessionProto) this.argument;
                // Gets a builder from the input proto and, when the builder's a value differs from
                // the input, calls c and then d with b and the input.
                p_2 builderBase = (p_2) sessionProto.dynamicMethod(5);
                if (!builderBase.a.equals(sessionProto)) {
                    builderBase.c();
                    p_2.d(builderBase.b, sessionProto);
                }
                CodeHolder codeHolder = (CodeHolder) capturedValue;
                p_2 builder = (SessionProtoBuilder) builderBase;
                // The next index is read from the builder's message and written back unchanged,
                // while all entries are cleared before being rebuilt.
                int nextIndex = ((SessionProto) builder.b).getNextIndex();
                builder.c();
                SessionProto.setNextIndex((SessionProto) builder.b, nextIndex);
                builder.c();
                SessionProto.clearEntries((SessionProto) builder.b);
                // Only codes whose value is in activeCodes are re-added; for example codes {K1 to
                // 3, K2 to 7} with activeCodes {7} produce one entry, K2 with value 7.
                for (Map.Entry entry : (Set<Map.Entry>) codeHolder.codes.entrySet()) {
                    ProtoKey key = (ProtoKey) entry.getKey();
                    int intValue = ((Number) entry.getValue()).intValue();
                    if (codeHolder.activeCodes.contains(new Integer(intValue))) {
                        p_2 entryBuilder = ProtoEntry.newBuilder();
                        entryBuilder.c();
                        ProtoEntry.setKey((ProtoEntry) entryBuilder.b, key);
                        entryBuilder.c();
                        ProtoEntry.setValue((ProtoEntry) entryBuilder.b, intValue);
                        builder.c();
                        SessionProto.addEntry((SessionProto) builder.b, (ProtoEntry) entryBuilder.a());
                    }
                }
                // The variant returns what builder.a() produces from the rebuilt message.
                return builder.a();
        }
    }
}
