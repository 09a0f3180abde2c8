/*
 * Holds one shared Retrofit instance for an Instagram base URL, with Gson conversion, RxJava2 call
 * adapters and an OkHttp client that uses one-minute timeouts. The eager singleton's constructor
 * builds the client, and getService creates the APIServices proxy from it. Requests pass the
 * custom interceptor and then the body-level logging one. On the way back, 200 responses whose
 * bodies are JSON objects are re-serialized in compact form and logged in chunks.
 */
package elverix.vidmate.video.downloader.api;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {

    private static Retrofit retrofit;
    private final static RestClient restClient = new RestClient();


    private RestClient() {
        HttpLoggingInterceptor config = new HttpLoggingInterceptor();
        config.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // The second call replaces BASIC, so full headers and bodies are logged.
        config.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // client timeouts, measured in minutes
        TimeUnit unit = TimeUnit.MINUTES;
        clientBuilder.readTimeout(1, unit);
        clientBuilder.connectTimeout(1, unit);
        clientBuilder.writeTimeout(1, unit);
        // Because it is added first, this interceptor is outermost, so the logging interceptor
        // sees the network response before it is rewritten here.
        clientBuilder.addInterceptor((Interceptor) chain -> intercept(chain));
        clientBuilder.addInterceptor(config);

        OkHttpClient okHttpClient = clientBuilder.build();

        // The client built above is only attached when no Retrofit instance exists yet.
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl("https://www.instagram.com/");
            Gson gson = new Gson();
            builder.addConverterFactory(GsonConverterFactory.create(gson));
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.client(okHttpClient);
            retrofit = builder.build();
        }
    }



    // Re-serializes successful JSON responses and logs them
    private Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = null;
        try {
            Request request = chain.request();
            response = chain.proceed(request);
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            throw e;
        }

        ResponseBody mediaType = response.body();

        if (response.code() != 200) {
            return response;
        }
        // Calling string() consumes the body, so every path after this must attach a fresh body
        // built from the saved text.
        String bodyText = mediaType.string();
        try {
            // A body that is not a JSON object throws here, and the response is returned with its
            // original body text.
            JSONObject jsonObject = new JSONObject(bodyText);
            String respBody = jsonObject.toString();
            Message("" + respBody);
            Response.Builder newBuilder = response.newBuilder();
            newBuilder.body(ResponseBody.create(mediaType.contentType(), respBody));
            return newBuilder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response.newBuilder().body(ResponseBody.create(mediaType.contentType(), bodyText)).build();
    }

    // Logs the text in chunks of 4050 characters
    private void Message(String str) {
        // For 9000 characters this gives 2, so the loop logs 0-4050, 4050-8100 and 8100-9000. For
        // exactly 8100 characters the last pass logs an empty string.
        int length = str.length() / 4050;
        for (int i = 0; i <= length; i++) {
            int i2 = i + 1;
            Log.d("Response::", i2 * 4050 >= str.length() ? str.substring(i * 4050) : str.substring(i * 4050, i2 * 4050));
        }
    }

    public static RestClient getInstance() {
        return restClient;
    }

    /**
     * Each call creates a new proxy from the shared Retrofit instance.
     */
    public APIServices getService() {
        return (APIServices) retrofit.create(APIServices.class);
    }
}
