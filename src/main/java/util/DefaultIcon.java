// Bridge: WorkManager's size check of a built Data (Data.toByteArrayInternal), under the name DefaultIcon.registerPayload.
package util;

import androidx.work.Data;

public final class DefaultIcon {
    private DefaultIcon() {
    }

    public static void registerPayload(Data data) {
        Data.toByteArrayInternal(data);
    }
}
