package brimelio.api;

import M9.u_2;

import x9.H_2;
import x9.y_2;

/**
 * Wraps another body. It keeps the delegate's media type, reports an unknown length and writes
 * through a sink built around the given one.
 */
public final class GzipRequestBody extends H_2 {
	public final H_2 delegate;

	public GzipRequestBody(H_2 delegate) {
		this.delegate = delegate;
	}

    @Override
    public final y_2 b() {
		return delegate.b();
	}

	// The length of the wrapped output is not known in advance.
	@Override
	public final long a() {
		return -1L;
	}

	@Override
	public final void c(M9.i_2 sink) {
		u_2 gzipSink = G9.l_2.g(new M9.o_2(sink));
		delegate.c(gzipSink);
		gzipSink.close();
	}
}
