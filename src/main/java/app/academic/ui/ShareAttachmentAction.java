/*
 * Click action for a task attachment that first clears pendingState to null. After that, kind 0
 * opens the attachment through ExamRepository.openAttachment, and any other kind offers it to
 * other apps through a system share chooser.
 */
package app.academic.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.belmelix.model.TaskAttachment;
import common.ExamRepository;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.camera.ResultUtils;
import kotlin.jvm.functions.Function0;

public final class ShareAttachmentAction implements Function0 {
    public final int kind;
    public final TaskAttachment attachment;
    public final MutableState pendingState;
    public final Context context;

    public ShareAttachmentAction(TaskAttachment attachment, MutableState pendingState, Context context, int kind) {
        this.kind = kind;
        this.attachment = attachment;
        this.pendingState = pendingState;
        this.context = context;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Clearing comes before the open, so the pending state is emptied even if opening
                // fails.
                pendingState.setValue(null);
                ExamRepository.openAttachment(context, attachment);
                break;
            default:
                Context ctx = context;
                pendingState.setValue(null);
                TaskAttachment att = attachment;
                // Without a content URI the share branch stops after clearing the state.
                String contentUri = att.getContentUri();
                if (contentUri != null) {
                    try {
                        Intent send = new Intent(Intent.ACTION_SEND);
                        send.setType(att.getMimeType());
                        send.putExtra(Intent.EXTRA_STREAM, Uri.parse(contentUri));
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen
                        // app read the content URI sent as EXTRA_STREAM.
                        send.addFlags(1);
                        ctx.startActivity(Intent.createChooser(send, "Compartir documento"));
                    } catch (Throwable t) {
                        // Any Throwable from parsing the URI or starting the chooser, such as no
                        // activity to handle it, goes to ResultUtils.createFailure instead of
                        // leaving invoke.
                        ResultUtils.createFailure(t);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
