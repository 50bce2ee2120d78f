// Bridge: three Material icons, the cache field of an inlined icon builder, the image-only
// PickVisualMediaRequest of activity, and DataStore's Preferences edit.
package a;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.DownloadKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    /** The "Filled.GroupOff" vector, built once by its caller. */
    public static ImageVector c;

    /** Icons.Filled.CheckCircle. */
    public static ImageVector N() {
        return CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Download. */
    public static ImageVector O() {
        return DownloadKt.getDownload(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Person. */
    public static ImageVector R() {
        return PersonKt.getPerson(Icons.Filled.INSTANCE);
    }

    /** PickVisualMediaRequest(ImageOnly). */
    public static PickVisualMediaRequest o() {
        return PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
    }

    /** DataStore's edit: a suspend call, handed its continuation. */
    public static Object H(DataStore<Preferences> dataStore, Function2 transform, Continuation continuation) {
        return PreferencesKt.edit(dataStore, transform, continuation);
    }
}
