/*
 * Function2 whose kind picks one two-argument step. Kinds 0 to 3 fold over coroutine context
 * elements: they count all elements, count ThreadContextElements, find the first one, or install
 * each one's thread state into a de.x_2 record. Kinds 4 to 14 each call one fixed function with
 * the Composer. Kind 15 casts to Boolean, and 16 and every other value join the element onto the
 * context with plus.
 */
package app.flow2;

import app.schedule.ui2.g1_2;
import app.schedule.ui2.r3_2;

import app.main.a1_2;
import app.main.m1;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;
import androidx.compose.runtime.Composer;

public final class FlowAccumulator implements Function2 {
    /**
     * Set once at construction. Values outside 0 to 16 behave like 16.
     */
    public final int kind;

    public FlowAccumulator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Adds one per element whatever its type, so starting from 0 the result is the number
            // of elements.
            case 0: {
                int count = (Integer) obj;
                return count + 1;
            }
            // Elements that are not ThreadContextElements pass obj through unchanged. For example,
            // starting from 0 over thread element A, plain element B and thread element C, the
            // steps give A, then A, then 2.
            case 1: {
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (element instanceof ThreadContextElement) {
                    Integer boxed;
                    if (obj instanceof Integer) {
                        boxed = (Integer) obj;
                    } else {
                        boxed = null;
                    }
                    int count;
                    if (boxed != null) {
                        count = boxed;
                    } else {
                        count = 1;
                    }
                    // A zero start turns the first match into the element itself. Because an
                    // element is not an Integer, the next match restarts from 1 and returns 2. So
                    // the result is 0 for no matches, the element for exactly one, and the count
                    // for two or more.
                    if (count == 0) {
                        obj = element;
                    } else {
                        obj = count + 1;
                    }
                }
                return obj;
            }
            case 2: {
                ThreadContextElement found = (ThreadContextElement) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Keeps the first ThreadContextElement seen. Once found is non-null, later
                // elements are ignored.
                if (found == null) {
                    if (element instanceof ThreadContextElement) {
                        found = (ThreadContextElement) element;
                    } else {
                        found = null;
                    }
                }
                return found;
            }
            case 3: {
                de.x_2 state = (de.x_2) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (element instanceof ThreadContextElement) {
                    ThreadContextElement threadElement = (ThreadContextElement) element;
                    // The value returned for state.a is stored at the same index d as its element,
                    // so values[i] and elements[i] stay paired. Both arrays need one slot per
                    // ThreadContextElement, or the write at d throws
                    // ArrayIndexOutOfBoundsException.
                    Object saved = threadElement.updateThreadContext(state.a);
                    Object[] values = state.b;
                    int position = state.d;
                    values[position] = saved;
                    ThreadContextElement[] elements = state.c;
                    state.d = position + 1;
                    elements[position] = threadElement;
                }
                return state;
            }
            // Kinds 4 to 14 each return ad.c0_2.a after their call. Only kind 5 passes 55 rather
            // than 1 to s1.d_2.W.
            case 4: {
                Composer composer = (Composer) obj;
                a.a_2.p(s1.d_2.W(1), composer);
                return ad.c0_2.a;
            }
            case 5: {
                Composer composer = (Composer) obj;
                g1_2.e(s1.d_2.W(55), composer);
                return ad.c0_2.a;
            }
            case 6: {
                Composer composer = (Composer) obj;
                r3_2.j(s1.d_2.W(1), composer);
                return ad.c0_2.a;
            }
            case 7: {
                Composer composer = (Composer) obj;
                w8.a_2.e(s1.d_2.W(1), composer);
                return ad.c0_2.a;
            }
            case 8: {
                Composer composer = (Composer) obj;
                bd.c0_2.h(s1.d_2.W(1), composer);
                return ad.c0_2.a;
            }
            case 9: {
                Composer composer = (Composer) obj;
                y.c_2.f(s1.d_2.W(1), composer);
                return ad.c0_2.a;
            }
            case 10: {
                Composer composer = (Composer) obj;
                a1_2.d(s1.d_2.W(1), composer);
                return ad.c0_2.a;
            }
            case 11: {
                Composer composer = (Composer) obj;
                m1.n(s1.d_2.W(1), composer);
                return ad.c0_2.a;
            }
            case 12: {
                Composer composer = (Composer) obj;
                m1.c(s1.d_2.W(1), composer);
                return ad.c0_2.a;
            }
            case 13: {
                Composer composer = (Composer) obj;
                m1.q(s1.d_2.W(1), composer);
                return ad.c0_2.a;
            }
            case 14: {
                Composer composer = (Composer) obj;
                m1.f(s1.d_2.W(1), composer);
                return ad.c0_2.a;
            }
            // Only a cast. A first argument of another type throws ClassCastException.
            case 15:
                return (Boolean) obj;
            // Kind 16 and every unlisted kind share this body.
            case 16:
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            default:
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
        }
    }

    /**
     * The first argument is not stored.
     */
    public FlowAccumulator(int ignored, int kind) {
        this.kind = kind;
    }
}
