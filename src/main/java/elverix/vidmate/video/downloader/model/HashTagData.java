package elverix.vidmate.video.downloader.model;

import Q8.t_2;

import Y5.b;

import java.util.List;

/**
 * getSuccess returns a boxed Boolean that may be null. Unboxing it without a null check throws.
 */
public final class HashTagData {

    @b("message")
    private String message;

    @b("success")
    private Boolean success;

    @b("data")
    private final List<HashTagCategory> data = t_2.h;


    public final List<HashTagCategory> getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Boolean getSuccess() {
        return this.success;
    }
}
