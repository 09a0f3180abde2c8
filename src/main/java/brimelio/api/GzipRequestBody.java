/*
 * Wraps another request body, gzip-compressing its output while keeping its media type.
 */
package brimelio.api;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

public final class GzipRequestBody extends RequestBody {
	public final RequestBody delegate;

	public GzipRequestBody(RequestBody delegate) {
		this.delegate = delegate;
	}

    @Override
    public final MediaType contentType() {
		return delegate.contentType();
	}

	// The length of the wrapped output is not known in advance.
	@Override
	public final long contentLength() {
		return -1L;
	}

	@Override
	public final void writeTo(BufferedSink sink) throws IOException {
		BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
		delegate.writeTo(gzipSink);
		// Closing finishes the gzip stream and writes its trailer; without it the compressed body
		// is incomplete.
		gzipSink.close();
	}
}
