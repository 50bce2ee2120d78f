// Bridge: four Material icons.
package a7;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.AssignmentKt;
import androidx.compose.material.icons.filled.DeleteForeverKt;
import androidx.compose.material.icons.filled.GroupKt;
import androidx.compose.material.icons.filled.SchoolKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Returns four Material icon vectors, each by reading one extension property on an icon set
 * object, so callers get the icon without naming the set.
 */
public final class i0_2 {
    /** Icons.Filled.School. */
    public static ImageVector n() {
        return SchoolKt.getSchool(Icons.Filled.INSTANCE);
    }

    /** Icons.AutoMirrored.Filled.Assignment. */
    public static ImageVector o() {
        // This icon comes from the AutoMirrored set, so it is flipped in right-to-left layouts,
        // unlike the three from Icons.Filled.
        return AssignmentKt.getAssignment(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** Icons.Filled.Group. */
    public static ImageVector p() {
        return GroupKt.getGroup(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.DeleteForever. */
    public static ImageVector t() {
        return DeleteForeverKt.getDeleteForever(Icons.Filled.INSTANCE);
    }
}
