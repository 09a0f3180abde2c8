package brimelio.api;

import O4.v0_2;

import java.io.OutputStream;

import x9.H_2;
import x9.y_2;

// kind selects the body: 0 buffered content, 1 streamed by a writer function,
// 2 a delegate body with its own media type, 3 fixed content with a default media type.
public final class RequestBodyWrapper extends H_2 {
	public final int kind;
	public final Object source;
	public final Object value;

	public RequestBodyWrapper(Object source, int kind, Object value) {
		this.kind = kind;
		this.source = source;
		this.value = value;
	}

	/**
	 * Kind 3 body: the content is written as is, under the media type taken from aa.b.x.
	 */
	public RequestBodyWrapper(M9.k value) {
		super();
		this.kind = 3;
		y_2 mediaType = aa.b.x;
		this.source = mediaType;
		this.value = value;
	}

	@Override
	public long a() {
		switch (kind) {
			case 0: return ((M9.h_2) value).w_3;
			case 2: return ((H_2) source).a();
			case 3: return ((M9.k) value).c();
			// Kind 1 has no known length, so it falls back to the base class.
			default: return super.a();
		}
	}

	@Override
	public final y_2 b() {
		switch (kind) {
			case 0: return ((H_2) source).b();
			case 1:
				P8.i_2 lazyType = (P8.i_2) ((n5.f_2) source).x;
				return (y_2) lazyType.getValue();
			case 2: return (y_2) value;
			default: return (y_2) source;
		}
	}

	@Override
	public final void c(M9.i_2 sink) {
		switch (kind) {
			case 0: sink.L(((M9.h_2) value).K()); break;
			case 2: ((H_2) source).c(sink); break;
			default: sink.L((M9.k) value); break;
			case 1:
				// v0_2.p gets the stream after the writer finishes or throws, and the writer's
				// error is rethrown only after that call.
				OutputStream stream = sink.f0();
				c9.l_2 o = (c9.l_2) value;
				try {
					o.invoke(stream);
				} catch (Throwable t2) {
					try {
						throw t2;
					} finally {
						v0_2.p(stream, t2);
					}
				}
				v0_2.p(stream, null);
		}
	}

}
