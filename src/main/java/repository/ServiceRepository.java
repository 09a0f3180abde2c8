package repository;

import elverix.vidmate.video.downloader.adsapi.RetrofitService;

/**
 * Holds the content-api service that the hashtag and DP-creator screens' view models call.
 */
public final class ServiceRepository {
    public final RetrofitService service;

    public ServiceRepository(RetrofitService service) {
        this.service = service;
    }
}
