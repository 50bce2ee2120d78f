/*
 * Function2 whose kind picks the behaviour of invoke. Kind 0 is an accumulator step that takes a
 * running count and one coroutine context element, and checks that the element matches the
 * collector's collectContext. Every other kind calls one fixed function with captured, the
 * Composer and s1.d_2.W(1), then returns ad.c0_2.a.
 */
package app.flow2;

import com.belmelix.model.ExamTopicStatus;
import com.belmelix.model.KronAcademicInsight;

import java.time.Clock;

import app.schedule.ui2.r3_2;

import app.main.d1_2;
import app.main.m1;

import yd.e1_2;
import yd.p1_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import androidx.compose.runtime.Composer;

public final class CollectAction implements Function2 {
    /**
     * The one-argument constructor fixes this at 0, where captured must be a
     * ContextCheckedCollector. The three-argument constructor lets any kind and capture be paired.
     */
    public final int kind;
    public final Object captured;

    public CollectAction(ContextCheckedCollector collector) {
        this.kind = 0;
        this.captured = collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ContextCheckedCollector collector = (ContextCheckedCollector) this.captured;
                // Running tally from earlier elements. It comes back incremented when this element
                // matches the collector's, and as Integer.MIN_VALUE on a mismatch.
                int count = (Integer) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = collector.collectContext.get(key);
                // Elements under key yd.y_2.b are cast to e1_2 and compared by ancestry rather
                // than by identity.
                if (key == yd.y_2.b) {
                    e1_2 collectJob = (e1_2) collectElement;
                    e1_2 emissionParent = (e1_2) element;
                    // Walks up from the emitting job until the collecting job is reached.
                    while (true) {
                        if (emissionParent == null) {
                            break;
                        }
                        // The climb stops at the collecting element or at the first ancestor that
                        // is not a ScopeCoroutine, because only scope coroutines are climbed
                        // through.
                        if (emissionParent == collectJob || !(emissionParent instanceof ScopeCoroutine)) {
                            break;
                        }
                        ScopeCoroutine scopeCoroutine = (ScopeCoroutine) emissionParent;
                        // The parent handle is read through p1_2.b. A null handle ends the climb
                        // with null, which matches only when the collector has no element under
                        // this key either.
                        yd.p_2 parentHandle = (yd.p_2) p1_2.b.get(scopeCoroutine);
                        if (parentHandle != null) {
                            emissionParent = parentHandle.getParent();
                            continue;
                        }
                        emissionParent = null;
                    }
                    // Any other end point, including a non-scope ancestor other than the
                    // collector's, counts as a concurrent emission and throws.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // Counts only when the collector has an element under this key, so two nulls
                    // matching add nothing.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Later increments keep the total negative (MIN_VALUE plus 3 is still below
                    // zero), so the result differs from any count reached by matches alone.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            // Kinds 1 to 5 and the default differ only in the cast of captured and the function
            // called.
            case 1: {
                androidx.compose.ui.Modifier target = (androidx.compose.ui.Modifier) this.captured;
                Composer composer = (Composer) obj;
                y.c_2.t(target, composer, s1.d_2.W(1));
                break;
            }
            case 2: {
                Function1 callback = (Function1) this.captured;
                Composer composer = (Composer) obj;
                r3_2.B(callback, composer, s1.d_2.W(1));
                break;
            }
            case 3: {
                ExamTopicStatus status = (ExamTopicStatus) this.captured;
                Composer composer = (Composer) obj;
                bd.c0_2.s(status, composer, s1.d_2.W(1));
                break;
            }
            case 4: {
                Clock clock = (Clock) this.captured;
                Composer composer = (Composer) obj;
                bd.c0_2.X(clock, composer, s1.d_2.W(1));
                break;
            }
            case 5: {
                d1_2 model = (d1_2) this.captured;
                Composer composer = (Composer) obj;
                m1.k(model, composer, s1.d_2.W(1));
                break;
            }
            // Every kind above 5, and any negative kind, lands here. A capture of another type
            // fails with ClassCastException.
            default: {
                KronAcademicInsight insight = (KronAcademicInsight) this.captured;
                Composer composer = (Composer) obj;
                nc.k_2.a(insight, composer, s1.d_2.W(1));
                break;
            }
        }
        return ad.c0_2.a;
    }

    /**
     * The middle argument is not stored.
     */
    public CollectAction(Object captured, int ignored, int kind) {
        this.kind = kind;
        this.captured = captured;
    }
}
