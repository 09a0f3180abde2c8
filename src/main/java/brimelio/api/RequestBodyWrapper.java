package brimelio.api;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.Lazy;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;

// kind selects the body: 0 buffered content, 1 streamed by a writer function,
// 2 a delegate body with its own media type, 3 fixed content with a default media type.
public final class RequestBodyWrapper extends RequestBody {
	public final int kind;
	public final Object source;
	public final Object value;

	public RequestBodyWrapper(Object source, int kind, Object value) {
		this.kind = kind;
		this.source = source;
		this.value = value;
	}

	/**
	 * Kind 3 body: the content is written as is, under the JSON media type.
	 */
	public RequestBodyWrapper(ByteString value) {
		super();
		this.kind = 3;
		MediaType mediaType = MediaType.get("application/json; charset=UTF-8");
		this.source = mediaType;
		this.value = value;
	}

	@Override
	public long contentLength() throws IOException {
		switch (kind) {
			case 0: return ((Buffer) value).size();
			case 2: return ((RequestBody) source).contentLength();
			case 3: return ((ByteString) value).size();
			// Kind 1 has no known length, so it falls back to the base class.
			default: return super.contentLength();
		}
	}

	@Override
	public final MediaType contentType() {
		switch (kind) {
			case 0: return ((RequestBody) source).contentType();
			case 1:
				Lazy lazyType = (Lazy) ((BrimeLioApi) source).mediaType;
				return (MediaType) lazyType.getValue();
			case 2: return (MediaType) value;
			default: return (MediaType) source;
		}
	}

	@Override
	public final void writeTo(BufferedSink sink) throws IOException {
		switch (kind) {
			case 0: sink.write(((Buffer) value).snapshot()); break;
			case 2: ((RequestBody) source).writeTo(sink); break;
			default: sink.write((ByteString) value); break;
			case 1:
				// closeFinally gets the stream after the writer finishes or throws, and the writer's
				// error is rethrown only after that call.
				OutputStream stream = sink.outputStream();
				Function1 o = (Function1) value;
				try {
					o.invoke(stream);
				} catch (Throwable t2) {
					try {
						throw t2;
					} finally {
						CloseableKt.closeFinally(stream, t2);
					}
				}
				CloseableKt.closeFinally(stream, null);
		}
	}

}
