/*
 * Sends the client's two POST calls to the host in config: decide posts the user's id, with an
 * optional anonymous id and groups, to /decide/?v=3 and parses the reply into a
 * BrimeLioDecideResponse; batch posts an event list to /batch and ignores the reply body. Both
 * build their request through post, which hands RequestBodyWrapper a writer that streams the Gson
 * JSON of a map as UTF-8. Both then go through one OkHttpClient whose interceptor gzips the body.
 * A reply outside the 2xx range is thrown as BrimeLioApiError with its code and message.
 */
package brimelio.api;

import com.brimelio.internal.BrimeLioDecideResponse;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The client's HTTP calls to its host: decide (feature flags) and batch (events). Request bodies
 * are JSON, gzipped on the way out.
 */
public final class BrimeLioApi {
	public final M7.b config;
	/** The JSON media type, made on first use (null if it can't be made). */
	public final Lazy mediaType = LazyKt.lazy(JsonMediaType.INSTANCE);
	private final Gson gson = new Gson();
	/**
	 * Requests without a body, or that already name a Content-Encoding, pass unchanged, so a body
	 * is never compressed twice; the others are rebuilt with the same method and a
	 * GzipRequestBody.
	 */
	private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
		Request request = chain.request();
		if (request.body() == null || request.header("Content-Encoding") != null) {
			return chain.proceed(request);
		}
		return chain.proceed(request.newBuilder().header("Content-Encoding", "gzip")
				.method(request.method(), new GzipRequestBody(request.body())).build());
	}).build();

	public BrimeLioApi(M7.b config) {
		this.config = config;
	}

	public BrimeLioDecideResponse decide(String distinctId, String anonymousId, Map groups) throws IOException {
		// A LinkedHashMap keeps key order in the JSON, and null arguments are left out, so
		// decide("u1", null, null) posts {"distinct_id":"u1"}.
		Map<String, Object> body = new LinkedHashMap<>();
		body.put("distinct_id", distinctId);
		if (anonymousId != null) {
			body.put("$anon_distinct_id", anonymousId);
		}
		if (groups != null) {
			body.put("groups", groups);
		}
		// Try-with-resources closes the response even when the error is thrown, which frees the
		// connection.
		try (Response response = client.newCall(post(config.host + "/decide/?v=3", body)).execute()) {
			ResponseBody responseBody = response.body();
			if (!response.isSuccessful()) {
				throw new BrimeLioApiError(response.code(), response.message());
			}
			// A successful reply with no body yields null rather than an error.
			return responseBody == null ? null : gson.fromJson(responseBody.charStream(), BrimeLioDecideResponse.class);
		}
	}

	public void batch(List events) throws IOException {
		Map<String, Object> body = new LinkedHashMap<>();
		body.put("batch", events);
		try (Response response = client.newCall(post(config.host + "/batch", body)).execute()) {
			if (!response.isSuccessful()) {
				throw new BrimeLioApiError(response.code(), response.message());
			}
		}
	}

	private Request post(String url, Object body) {
		// The flush pushes buffered characters into the stream; its IOException is rethrown
		// unchecked because Function1 cannot declare checked exceptions.
		Function1 writer = stream -> {
			Writer out = new OutputStreamWriter((java.io.OutputStream) stream, StandardCharsets.UTF_8);
			gson.toJson(body, out);
			try {
				out.flush();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			return Unit.INSTANCE;
		};
		return new Request.Builder().url(url).post(new RequestBodyWrapper(this, 1, writer)).build();
	}
}
