package elverix.vidmate.video.downloader.api;

import C9.g_2;

import I2.n_2;

import L9.a_2;

import Y9.P_2;

import Z9.f_2;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import x9.B_2;
import x9.C_2;
import x9.F_2;
import x9.I_2;
import x9.J_2;
import x9.L_2;
import x9.w_2;
import x9.x_2;

import y9.b;

public class RestClient {

    private static P_2 retrofit;
    /**
     * This is created eagerly when the class loads, so the constructor and the retrofit build run
     * exactly once.
     */
    private final static RestClient restClient = new RestClient();


    private RestClient() {
        a_2 config = new a_2();
        config.a = 1;
        config.a = 4;

        B_2 clientBuilder = new B_2();
        // client timeouts, measured in minutes
        TimeUnit unit = TimeUnit.MINUTES;
        clientBuilder.z = b.b(unit);
        clientBuilder.y = b.b(unit);
        clientBuilder.A = b.b(unit);
        // The lambda goes into the list first and config second, and that order is kept.
        clientBuilder.c.add((x_2) chain -> intercept((g_2) chain));
        clientBuilder.c.add(config);

        C_2 okHttpClient = new C_2(clientBuilder);

        if (retrofit == null) {
            n_2 builder = new n_2();
            builder.o("https://www.instagram.com/");
            Gson gson = new Gson();
            builder.n(new aa.a_2(gson));
            ((ArrayList) builder.C).add(new f_2());
            builder.x = okHttpClient;
            retrofit = builder.p();
        }
    }



    // Re-serializes successful JSON responses and logs them
    private J_2 intercept(w_2 chain) throws IOException {
        J_2 response = null;
        try {
            F_2 request = ((g_2) chain).e;
            response = ((g_2) chain).b(request);
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return response;
        }

        L_2 mediaType = response.D;

        // Only status 200 is rewritten; any other status, other 2xx included, passes through as
        // received.
        if (response.y != 200) {
            return response;
        }
        try {
            // A body that is not a JSON object throws here, and the catch returns the response
            // unchanged.
            JSONObject jsonObject = new JSONObject(mediaType.f());
            String respBody = jsonObject.toString();
            Message("" + respBody);
            I_2 newBuilder = response.e();
            newBuilder.g = L_2.d(mediaType.b(), respBody);
            return newBuilder.a();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    // Logs the text in chunks of 4050 characters
    private void Message(String str) {
        // For example, 9000 characters gives 9000 / 4050 = 2, so three chunks are logged: 0 to
        // 4050, 4050 to 8100 and 8100 to 9000. An exact multiple such as 8100 ends with an empty
        // chunk, and an empty string logs a single empty line.
        int length = str.length() / 4050;
        for (int i = 0; i <= length; i++) {
            int i2 = i + 1;
            Log.d("Response::", i2 * 4050 >= str.length() ? str.substring(i * 4050) : str.substring(i * 4050, i2 * 4050));
        }
    }

    public static RestClient getInstance() {
        return restClient;
    }

    public APIServices getService() {
        return (APIServices) retrofit.b(APIServices.class);
    }
}
