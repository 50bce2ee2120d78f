/*
 * Holds every value and callback needed to draw a group detail screen and, when invoked as a
 * Compose content lambda with a Composer, passes them all in one call to y.c_2.w. The constructor
 * only copies its arguments into final fields, so an instance never changes after it is built.
 * Every invocation redraws from the same captured values; new data needs a new instance.
 */
package app.schedule.ui;

import com.belmelix.model.UserProfile;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class GroupDetailContent implements Function2
{
    public final Function0 onLogin;
    public final Function0 onSync;
    public final Function0 onLeave;
    public final Function0 onRetry;
    public final Function0 onCancel;
    public final Function0 onDelete;
    public final Function0 onEdit;
    public final Function1 onToggle;
    public final Function1 onInvite;
    public final Function1 onRename;
    public final Function1 onSelect;
    public final Function1 onConfirm;
    public final Function1 onShare;
    public final String footer;
    public final String email;
    public final Function3 rowContent;
    public final Function2 content;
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

    /**
     * The parameter order here is also the order y.c_2.w takes the values, apart from the trailing
     * Composer and flags. Many neighbouring parameters share a type (several Function0, Function1,
     * String and boolean in a row), so a swapped pair compiles without error and silently wires
     * the wrong callback or flag.
     */
    public GroupDetailContent(UserProfile profile, boolean isOwner, boolean isLoading, String email, Function0 onLogin,
                              boolean isVisible, Function2 content, Function3 rowContent, Function0 onEdit, Function0 onDelete,
                              Function1 onRename, Function1 onShare, Function0 onLeave, Function1 onInvite, Function0 onSync,
                              String title, String subtitle, boolean isExpanded, boolean isEnabled, boolean isSelected,
                              String note, List items, boolean showDivider, String footer, Function1 onSelect, Function1 onConfirm,
                              Function0 onCancel, Function0 onRetry, Function1 onToggle, boolean flagA, boolean flagB, boolean flagC, int changedFlags)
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
        final int changed = s1.d_2.W(mask);
        // The local names only relabel fields and do not reorder them: showDivider, note, flagA,
        // flagB and flagC reach y.c_2.w in the same positions the constructor gave them. flagA,
        // flagB and flagC come last, after onToggle and before the Composer.
        final boolean value1 = showDivider;
        final String errorText = note;
        final boolean cancelEnabled = flagB;
        final boolean owner = flagA;
        final boolean actionEnabled = flagC;
        // Each field is passed exactly once, so a new field must be added both to the constructor
        // and to this call, in matching positions.
        y.c_2.w(profile, isOwner, isLoading, email, onLogin, isVisible, content, rowContent, onEdit, onDelete,
                onRename, onShare, onLeave, onInvite, onSync, title, subtitle, isExpanded, isEnabled, isSelected, errorText, items,
                value1, footer, onSelect, onConfirm, onCancel, onRetry, onToggle, owner, cancelEnabled, actionEnabled, composer, changed);
        return ad.c0_2.a;
    }
}
