// Bridge: kotlin.LazyKt.lazy (a synchronized lazy over an initializer), under the name c0.ImageVectors.
package c0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class ImageVectors {
    private ImageVectors() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
