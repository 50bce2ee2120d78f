package app.schedule.ui;

import com.belmelix.model.UserProfile;

import java.util.List;
import androidx.compose.runtime.Composer;

/**
 * Holds the full argument list for y.c_2.w: 32 values plus composer and flags. The call is
 * positional, so every argument must keep the exact slot y.c_2.w expects. Swapping two nd.a_2,
 * nd.c_2, String or boolean values still compiles but wires a callback or flag to the wrong slot.
 */
public final class GroupDetailContent implements nd.e_2
{
    public final nd.a_2 onLogin;
    public final nd.a_2 onSync;
    public final nd.a_2 onLeave;
    public final nd.a_2 onRetry;
    public final nd.a_2 onCancel;
    public final nd.a_2 onDelete;
    public final nd.a_2 onEdit;
    public final nd.c_2 onToggle;
    public final nd.c_2 onInvite;
    public final nd.c_2 onRename;
    public final nd.c_2 onSelect;
    public final nd.c_2 onConfirm;
    public final nd.c_2 onShare;
    public final String footer;
    public final String email;
    public final nd.f_2 rowContent;
    public final nd.e_2 content;
    public final List items;
    public final UserProfile profile;
    public final String title;
    public final String subtitle;
    public final String note;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final boolean showDivider;
    public final boolean isOwner;
    public final boolean isLoading;
    public final boolean isVisible;
    public final boolean isExpanded;
    public final boolean isEnabled;
    public final boolean isSelected;

    public GroupDetailContent(UserProfile profile, boolean isOwner, boolean isLoading, String email, nd.a_2 onLogin,
                              boolean isVisible, nd.e_2 content, nd.f_2 rowContent, nd.a_2 onEdit, nd.a_2 onDelete,
                              nd.c_2 onRename, nd.c_2 onShare, nd.a_2 onLeave, nd.c_2 onInvite, nd.a_2 onSync,
                              String title, String subtitle, boolean isExpanded, boolean isEnabled, boolean isSelected,
                              String note, List items, boolean showDivider, String footer, nd.c_2 onSelect, nd.c_2 onConfirm,
                              nd.a_2 onCancel, nd.a_2 onRetry, nd.c_2 onToggle, boolean flagA, boolean flagB, boolean flagC, int changedFlags)
    {
        this.profile = profile;
        this.isOwner = isOwner;
        this.isLoading = isLoading;
        this.email = email;
        this.onLogin = onLogin;
        this.isVisible = isVisible;
        this.content = content;
        this.rowContent = rowContent;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.onShare = onShare;
        this.onLeave = onLeave;
        this.onInvite = onInvite;
        this.onSync = onSync;
        this.title = title;
        this.subtitle = subtitle;
        this.isExpanded = isExpanded;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.note = note;
        this.items = items;
        this.showDivider = showDivider;
        this.footer = footer;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onToggle = onToggle;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
    }
    @Override
    public Object invoke(Object p1, Object p2)
    {
        final var composer = (Composer) p1;
        ((Number)p2).intValue();
        final int mask = 1;
        // W always receives 1 here. The constructor's changedFlags never reaches y.c_2.w.
        final int changed = s1.d_2.W(mask);
        // These locals only rename fields and do not change the mapping: note goes in as
        // errorText, showDivider as value1, then flagA, flagB and flagC in that order as the last
        // three values.
        final boolean value1 = showDivider;
        final String errorText = note;
        final boolean cancelEnabled = flagB;
        final boolean owner = flagA;
        final boolean actionEnabled = flagC;
        y.c_2.w(profile, isOwner, isLoading, email, onLogin, isVisible, content, rowContent, onEdit, onDelete,
                onRename, onShare, onLeave, onInvite, onSync, title, subtitle, isExpanded, isEnabled, isSelected, errorText, items,
                value1, footer, onSelect, onConfirm, onCancel, onRetry, onToggle, owner, cancelEnabled, actionEnabled, composer, changed);
        return ad.c0_2.a;
    }
}
