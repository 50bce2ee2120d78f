package app.schedule.ui;

import com.belmelix.model.GroupInvitation;

public final class GroupInvitationAction implements nd.a_2
{
    public final nd.c_2 onId;
    public final GroupInvitation invitation;
    public GroupInvitationAction(nd.c_2 onId, GroupInvitation invitation, int actionType)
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
