package elverix.vidmate.video.downloader.adsapi;

import I2.n_2;

import Y9.c_2;

import aa.a_2;

import ba.f_2;

import com.google.gson.Gson;

import elverix.vidmate.video.downloader.model.DpCreatorData;
import elverix.vidmate.video.downloader.model.HashTagData;

public interface RetrofitService {

    /**
     * Companion's static block creates its one instance, so COMPANION is set as soon as the
     * interface is first used.
     */
    Companion COMPANION = Companion.instance;

    @f_2("dp-creator-categories")
    c_2<DpCreatorData> getDpCreator();

    @f_2("hashtag-categories")
    c_2<HashTagData> getHashTag();

    final class Companion {
        private static RetrofitService retrofitService;
        static final RetrofitService.Companion instance;

        // Lazily builds the shared service
        public final RetrofitService getINSTANCE() {
            // The service is built once and then reused. Setting it to null through
            // setRetrofitService makes the next call here build a fresh one.
            if (retrofitService == null) {
                n_2 builder = new n_2();
                builder.o("https://content-api.example/api/");
                Gson gson = new Gson();
                builder.n(new a_2(gson));
                retrofitService = (RetrofitService) builder.p().b(RetrofitService.class);
            }
            return (RetrofitService) retrofitService;
        }

        /**
         * This returns null until getINSTANCE or setRetrofitService has run.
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
