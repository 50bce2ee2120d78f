/*
 * Runs one of five group-name actions against a one-argument callback and a shared MutableState,
 * chosen by kind. Kinds 1 to 3 read the state as a String and hand it to the callback. Kind 0
 * sends null and writes false to the state, while the default writes null and sends false. Each
 * caller must therefore pair a kind with a state of the matching type.
 */
package app.academic;


import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import text.StringUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GroupNameAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final MutableState nameState;

    public GroupNameAction(Function1 oneArgCallback, MutableState mutableState, int kind) {
        this.kind = kind;
        this.callback = oneArgCallback;
        this.nameState = mutableState;
    }

    @Override // app.functions.NoArgCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(null);
                this.nameState.setValue(false);
                break;
            case 1: {
                String str = (String) this.nameState.getValue();
                this.callback.invoke(str);
                break;
            }
            case 2: {
                String trimmed = StringUtils.trim((String) this.nameState.getValue()).toString();
                // An empty result after StringUtils.trim is sent as "Mi grupo", so this kind never
                // passes an empty name; kind 3 passes the trimmed text even when it is empty.
                this.callback.invoke(trimmed.length() == 0 ? "Mi grupo" : trimmed);
                break;
            }
            case 3: {
                String trimmed = StringUtils.trim((String) this.nameState.getValue()).toString();
                this.callback.invoke(trimmed);
                break;
            }
            default:
                this.nameState.setValue(null);
                this.callback.invoke(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
