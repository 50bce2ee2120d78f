// Bridges a2.d_2.c: rememberComposableLambda, a tracked a2.c_2 kept in the composition and given
// the latest block.
package a2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class d_2 {
    private d_2() {
    }

    public static c_2 c(int key, Object block, Composer composer) {
        // A block that is already a composable lambda runs as it is: updating the remembered one
        // with it would make that lambda call itself.
        if (block instanceof ComposableLambda) {
            return new c_2((ComposableLambda) block);
        }
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new c_2(key, block, true);
            composer.updateRememberedValue(remembered);
        }
        c_2 lambda = (c_2) remembered;
        ((ComposableLambdaImpl) lambda.lambda).update(block);
        return lambda;
    }
}
