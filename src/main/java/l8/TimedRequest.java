// Bridge: play-services-basement's Feature (an API feature's name and version), under the name zze builds.
package l8;

import com.google.android.gms.common.Feature;

public final class TimedRequest extends Feature {
    public TimedRequest(String name, long version) {
        super(name, version);
    }
}
