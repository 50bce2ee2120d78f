// Bridge: three Material icons, the cache field of an inlined icon builder, and the image-only
// PickVisualMediaRequest of activity.
package a;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.DownloadKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.ui.graphics.vector.ImageVector;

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
}
