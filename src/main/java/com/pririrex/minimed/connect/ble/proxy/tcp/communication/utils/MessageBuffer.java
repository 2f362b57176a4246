package com.pririrex.minimed.connect.ble.proxy.tcp.communication.utils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Fixed-capacity byte buffer that accumulates incoming data and hands it out one
 * newline-terminated line at a time.
 */
public final class MessageBuffer {
	private final int capacity;
	private int inIndex;
	private byte[] buf;

	private MessageBuffer(int capacity) {
		this.capacity = capacity;
		this.buf = new byte[capacity];
	}

	/**
	 * Returns null instead of throwing for zero or negative capacity, so callers must check the
	 * result.
	 */
	public static MessageBuffer create(int capacity) {
		if (capacity > 0) {
			return new MessageBuffer(capacity);
		}
		return null;
	}

	/**
	 * Finds where the newline is.
	 * @return new line character index.
	 */
	public int indexOfNewline() {
		// Only the filled part up to inIndex is scanned, so stale bytes past it can never be
		// mistaken for a newline.
		for (int i = 0; i < inIndex; i++) {
			byte b = buf[i];
			if (b == '\n') {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Adds bytes to this message buffer.
	 *
	 * @param buf data for {@link MessageBuffer}.
	 * @param inCount number of bytes to write.
	 * @return count of bytes written.
	 */
	public int write(final byte[] buf, int inCount) {
		// All-or-nothing: if the bytes do not fit in the remaining space, nothing is copied and -1
		// is returned.
		if (capacity - inIndex >= inCount) {
			System.arraycopy(buf, 0, this.buf, inIndex, inCount);
			inIndex += inCount;
			return inCount;
		}

		return -1;
	}

	/**
	 * Reads the line from stored buffer.
	 *
	 * @return the line.
	 */
	public byte[] readLine() {
		int newlineIdx = indexOfNewline();
		if (newlineIdx >= 0) {
			// The returned line excludes the newline itself; an empty line gives a zero-length
			// array.
			byte[] resultBuf = new byte[newlineIdx];
			System.arraycopy(buf, 0, resultBuf, 0, newlineIdx);
			// Remaining bytes after the newline are shifted to the front of a fresh array.
			// Example: inIndex 10, newline at 3 gives a 3-byte line and 6 bytes left.
			byte[] currentBuffer = new byte[capacity];
			System.arraycopy(buf, newlineIdx + 1, currentBuffer, 0, inIndex - newlineIdx - 1);
			buf = currentBuffer;
			// Subtracts the line plus its newline, so the line length plus 1.
			inIndex -= newlineIdx + 1;
			return resultBuf;
		}
		return null;
	}

	@Override
	public String toString() {
		return "MessageBuffer{" +
				"capacity=" + capacity +
				", inIndex=" + inIndex +
				", \n\rbuf=" + Arrays.toString(buf) +
				", \n\rbuf=" + new String(buf, StandardCharsets.UTF_8) +
				'}';
	}
}
