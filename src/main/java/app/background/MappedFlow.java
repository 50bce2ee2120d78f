/*
 * Adapts an upstream flow by wrapping each downstream collector in an i0_2 built with a number
 * chosen from kind, then collecting the upstream into that wrapper. PreferencesRepository builds
 * ten of these over its DataStore data, and every collect call here starts a separate upstream
 * collection. The return value follows the coroutine convention: the COROUTINE_SUSPENDED marker
 * when the upstream suspends, otherwise c0_2.a.
 */
package app.background;

import ad.c0_2;

import app.flow.i0_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    /**
     * Selects the branch: only 0 through 8 have their own case, and any other value, such as 9 or
     * a negative number, takes the default.
     */
    public final int kind;
    public final Flow upstream;

    public MappedFlow(Flow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    // each kind wraps the downstream collector with its own transform
    @Override
    public final Object collect(FlowCollector downstream, Continuation continuation) {
        Object result;
        // The kind maps to the wrapper number as 0→2, 1→1 and 2→4, then kind k→k+2 up to 8→10, and
        // every other kind →11.
        switch (this.kind) {
            case 0: {
                Object outcome = this.upstream.collect(new i0_2(downstream, 2), continuation);
                // Any value other than the suspended marker means the upstream finished without
                // suspending, so collect reports c0_2.a in place of that value.
                result = outcome != fd.a_2.COROUTINE_SUSPENDED ? c0_2.a : outcome;
                break;
            }
            case 1: {
                Object outcome = this.upstream.collect(new i0_2(downstream, 1), continuation);
                result = outcome != fd.a_2.COROUTINE_SUSPENDED ? c0_2.a : outcome;
                break;
            }
            case 2: {
                Object outcome = this.upstream.collect(new i0_2(downstream, 4), continuation);
                result = outcome != fd.a_2.COROUTINE_SUSPENDED ? c0_2.a : outcome;
                break;
            }
            case 3: {
                Object outcome = this.upstream.collect(new i0_2(downstream, 5), continuation);
                result = outcome != fd.a_2.COROUTINE_SUSPENDED ? c0_2.a : outcome;
                break;
            }
            case 4: {
                Object outcome = this.upstream.collect(new i0_2(downstream, 6), continuation);
                result = outcome != fd.a_2.COROUTINE_SUSPENDED ? c0_2.a : outcome;
                break;
            }
            case 5: {
                Object outcome = this.upstream.collect(new i0_2(downstream, 7), continuation);
                result = outcome != fd.a_2.COROUTINE_SUSPENDED ? c0_2.a : outcome;
                break;
            }
            case 6: {
                Object outcome = this.upstream.collect(new i0_2(downstream, 8), continuation);
                result = outcome != fd.a_2.COROUTINE_SUSPENDED ? c0_2.a : outcome;
                break;
            }
            case 7: {
                Object outcome = this.upstream.collect(new i0_2(downstream, 9), continuation);
                result = outcome != fd.a_2.COROUTINE_SUSPENDED ? c0_2.a : outcome;
                break;
            }
            case 8: {
                Object outcome = this.upstream.collect(new i0_2(downstream, 10), continuation);
                result = outcome != fd.a_2.COROUTINE_SUSPENDED ? c0_2.a : outcome;
                break;
            }
            default: {
                Object outcome = this.upstream.collect(new i0_2(downstream, 11), continuation);
                result = outcome != fd.a_2.COROUTINE_SUSPENDED ? c0_2.a : outcome;
                break;
            }
        }
        return result;
    }
}
