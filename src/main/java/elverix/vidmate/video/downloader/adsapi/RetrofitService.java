/*
 * Exposes two GET endpoints whose category data Gson parses, through a lazily built and cached
 * Retrofit service. Callers go through the Companion constant: getINSTANCE builds the service on
 * first use and stores it in a static field. The setter can replace that stored service, and later
 * getINSTANCE calls then return the replacement.
 */
package elverix.vidmate.video.downloader.adsapi;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

import com.google.gson.Gson;

import elverix.vidmate.video.downloader.model.DpCreatorData;
import elverix.vidmate.video.downloader.model.HashTagData;

public interface RetrofitService {

    /**
     * Interface fields are implicitly static and final, and this one is set by the Companion
     * static initializer when that class loads.
     */
    Companion Companion = RetrofitService.Companion.instance;

    @GET("dp-creator-categories")
    Call<DpCreatorData> getDpCreator();

    @GET("hashtag-categories")
    Call<HashTagData> getHashTag();

    final class Companion {
        private static RetrofitService retrofitService;
        static final RetrofitService.Companion instance;

        // Lazily builds the shared service
        public final RetrofitService getINSTANCE() {
            if (retrofitService == null) {
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl("https://content-api.example/api/");
                Gson gson = new Gson();
                builder.addConverterFactory(GsonConverterFactory.create(gson));
                retrofitService = (RetrofitService) builder.build().create(RetrofitService.class);
            }
            return (RetrofitService) retrofitService;
        }

        /**
         * Returns null until getINSTANCE or the setter has stored a service.
         */
        public final RetrofitService getRetrofitService() {
            return retrofitService;
        }

        public final void setRetrofitService(RetrofitService retrofitService) {
            Companion.retrofitService = retrofitService;
        }

        private Companion() {

        }

        static {
            RetrofitService.Companion companion = new RetrofitService.Companion();
            instance = companion;
        }
    }
}
