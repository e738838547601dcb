/*
 * Returns call's result, closing the resource afterwards when closeStreams was set at
 * construction.
 */
package app.transfer;

import java.io.Closeable;
import java.io.IOException;

/** An operation that closes its resource afterwards when asked. */
abstract class CloseOperation {

	final Closeable closeable;

	final boolean closeStreams;

	CloseOperation(Closeable closeable, boolean closeStreams) {
		this.closeable = closeable;
		this.closeStreams = closeStreams;
	}

	abstract Object call() throws IOException;

	Object run() throws IOException {
		try {
			return call();
		} finally {
			// In finally, so closing happens even when call throws.
			if (closeStreams)
				closeable.close();
		}
	}
}
