package internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/** The status the location service answers a registration or removal with. */
public final class StatusResult implements Result {
    /**
     * Stored as given; null is not checked.
     */
    private final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
