package elverix.vidmate.video.downloader.model;

import Q8.t_2;

import Y5.b;

import java.util.List;

/**
 * success is a boxed Boolean, so getSuccess can return null. Unboxing it without a check throws
 * NullPointerException.
 */
public final class DpCreatorData {
    @b("message")
    private String message;

    @b("success")
    private Boolean success;

    /**
     * Final and initialised to t_2.h. No code in this class replaces it.
     */
    @b("data")
    private final List<DpCreatorCategory> data = t_2.h;

    public final List<DpCreatorCategory> getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Boolean getSuccess() {
        return this.success;
    }
}
