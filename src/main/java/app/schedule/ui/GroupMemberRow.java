/*
 * Compose content lambda that draws one group member row by passing the captured member, its role
 * and permission flags and the removal callback to y.c_2.b together with the current Composer.
 */
package app.schedule.ui;

import com.belmelix.model.GroupMember;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class GroupMemberRow implements Function2
{
    public final boolean canEdit;
    public final GroupMember member;

    public final boolean isOwner;

    public final boolean canRemove;

    public final Function0 onRemove;

    public GroupMemberRow(GroupMember member, boolean isOwner, boolean canEdit, boolean canRemove, Function0 onRemove, int actionType)
    {
        this.member = member;
        this.isOwner = isOwner;
        this.canEdit = canEdit;
        this.canRemove = canRemove;
        this.onRemove = onRemove;
    }
    @Override
    public Object invoke(Object p1, Object p2)
    {
        final var composer = (Composer) p1;
        ((Number)p2).intValue();
        final int changed = s1.d_2.W(1);
        final boolean allowEdit = canEdit;
        // The arguments go in the order member, isOwner, canEdit, canRemove, onRemove; the three
        // neighbouring booleans can be swapped without a compile error.
        y.c_2.b(member, isOwner, allowEdit, canRemove, onRemove, composer, changed);
        return ad.c0_2.a;
    }
}
