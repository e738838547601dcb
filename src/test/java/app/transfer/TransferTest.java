/*
 * Checks that a five-byte copy through a two-byte buffer reports each chunk's progress and then
 * closes the output.
 */
package app.transfer;

import static org.junit.Assert.*;

import java.io.*;
import org.junit.Test;

public class TransferTest {

	@Test
	public void copiesInBuffersAndCloses() throws IOException {
		StringBuilder calls = new StringBuilder();
		ByteArrayOutputStream out = new ByteArrayOutputStream() {
			@Override
			public void close() {
				calls.append("closed");
			}
		};
		new Transfer(2, 5, (done, total) -> calls.append(done + "/" + total + " "))
				.copy(new ByteArrayInputStream("abcde".getBytes()), out, true);
		assertEquals("abcde", out.toString());
		// Chunks of 2, 2 and 1 bytes give totals 2, 4 and 5, with closing last.
		assertEquals("2/5 4/5 5/5 closed", calls.toString());
	}
}
