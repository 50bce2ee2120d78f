/*
 * Click action that passes the captured invitation's id to onId; the id is read from the
 * invitation when the action runs, not when it is built.
 */
package app.schedule.ui;

import com.belmelix.model.GroupInvitation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GroupInvitationAction implements Function0
{
    public final Function1 onId;
    public final GroupInvitation invitation;
    public GroupInvitationAction(Function1 onId, GroupInvitation invitation, int actionType)
    {
        this.onId = onId;
        this.invitation = invitation;
    }
    @Override
    public Object invoke()
    {
        final String id = invitation.getId();
        onId.invoke(id);
        return ad.c0_2.a;
    }
}
