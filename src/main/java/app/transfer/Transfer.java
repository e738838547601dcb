package app.transfer;

import java.io.*;

/** A copy of one stream to another, reporting its progress. */
public class Transfer {

	/** Told the bytes written and the total size. */
	public interface Progress {
		void onProgress(long written, long total);
	}

	final int bufferSize;

	final long totalSize;

	final Progress progress;

	long totalWritten;

	public Transfer(int bufferSize, long totalSize, Progress progress) {
		this.bufferSize = bufferSize;
		this.totalSize = totalSize;
		this.progress = progress;
	}

	/** Copy input to output, closing both afterwards when asked. */
	public void copy(InputStream input, OutputStream output,
			boolean closeStreams) throws IOException {
		new StreamCopier(this, () -> {
			try {
				input.close();
			} finally {
				output.close();
			}
		}, closeStreams, input, output).run();
	}
}
