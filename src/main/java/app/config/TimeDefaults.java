/*
 * Class loading converts 24 hours and 30 minutes to milliseconds.
 */
package app.config;

import java.util.concurrent.TimeUnit;

public final class TimeDefaults {

    static {
        TimeUnit.HOURS.toMillis(24L);
        TimeUnit.MINUTES.toMillis(30L);
    }
}
