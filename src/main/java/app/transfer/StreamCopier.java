package app.transfer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies an input stream to an output stream, reporting the progress of the
 * copy to the owning transfer.
 * 
 */
class StreamCopier extends CloseOperation {

	final InputStream input;

	final OutputStream output;

	final Transfer session;

	StreamCopier(Transfer session, Closeable closeable,
			boolean closeStreams, InputStream input, OutputStream output) {
		super(closeable, closeStreams);
		this.session = session;
		this.input = input;
		this.output = output;
	}

	/**
	 * Copy input to output.
	 * 
	 * @return session
	 * @throws IOException
	 */
	public Transfer copy() throws IOException {
		// bufferSize must be positive; with a zero-length buffer, read returns 0 forever and the
		// loop never ends.
		final byte[] buffer = new byte[session.bufferSize];
		int read;
		while ((read = input.read(buffer)) != -1) {
			output.write(buffer, 0, read);
			// The total grows only after the write returns, so progress never counts bytes whose
			// write threw.
			session.totalWritten += read;
			session.progress.onProgress(session.totalWritten, session.totalSize);
		}
		return session;
	}

	@Override
	public Object call() throws IOException {
		return copy();
	}

}
