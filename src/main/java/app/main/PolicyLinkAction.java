/*
 * A no-argument callback that opens one of two fixed policy pages through the given UriHandler.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PolicyLinkAction implements Function0 {
    public final int mode;
    public final androidx.compose.ui.platform.UriHandler opener;

    public PolicyLinkAction(androidx.compose.ui.platform.UriHandler opener, int mode) {
        super();
        this.mode = mode;
        this.opener = opener;
    }

    @Override
    public final Object invoke() {
        // mode 0 opens the privacy page and any other mode, negatives included, opens the terms
        // page.
        switch (this.mode) {
            case 0:
                this.opener.openUri("https://study-planner.example/privacidad");
                break;
            default:
                this.opener.openUri("https://study-planner.example/terminos");
                break;
        }
        return Unit.INSTANCE;
    }
}
