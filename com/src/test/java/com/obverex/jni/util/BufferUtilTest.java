/*
 * Pins down BufferUtil's conversions between Java strings and C char arrays. str2c appends one
 * NUL, or zero-pads to a fixed length, and throws when the text does not fit. c2str stops at the
 * first zero. The ByteBuffer forms advance the position by the field length.
 */
package com.obverex.jni.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.ByteBuffer;

import org.junit.Test;

public class BufferUtilTest {

	@Test
	public void str2cAddsOneTerminatorOrPadsToLength() {
		assertArrayEquals(new byte[] { 'a', 'b', 0 }, BufferUtil.str2c("ab"));
		// With length 5, "ab" is followed by three zeros. With length exactly 2 there is no room
		// for a terminator, and none is written.
		assertArrayEquals(new byte[] { 'a', 'b', 0, 0, 0 }, BufferUtil.str2c("ab", 5));
		assertArrayEquals(new byte[] { 'a', 'b' }, BufferUtil.str2c("ab", 2));
	}

	@Test(expected = IndexOutOfBoundsException.class)
	public void str2cThrowsWhenTheBytesAreLongerThanTheLength() {
		// Six bytes into a 3-byte field throw rather than being cut to fit.
		BufferUtil.str2c("abcdef", 3);
	}

	@Test
	public void c2strStopsAtTheFirstZero() {
		assertEquals("ab", BufferUtil.c2str(new byte[] { 'a', 'b', 0, 'c' }));
		assertEquals("", BufferUtil.c2str(new byte[] { 0, 'a' }));
		assertEquals("abc", BufferUtil.c2str(new byte[] { 'a', 'b', 'c' }));
		assertNull(BufferUtil.c2str(null));
		// A null or empty array gives null, whereas an array starting with zero gives "".
		assertNull(BufferUtil.c2str(new byte[0]));
	}

	@Test
	public void bufferFormWritesTheTerminatorOnlyWhileRoomRemains() {
		ByteBuffer buffer = ByteBuffer.allocate(8);
		// The position advances by the field length, not the text length: 3 here, then 2 more to
		// reach 5.
		BufferUtil.str2c(buffer, "ab", 3);
		assertEquals(3, buffer.position());
		// "cd" fills its 2-byte field with no terminator. Byte 2 holds the zero written for "ab",
		// so reading 0-3 gives "ab".
		BufferUtil.str2c(buffer, "cd", 2);
		assertEquals(5, buffer.position());
		assertEquals("ab", BufferUtil.c2str(buffer, 0, 3));
	}

	@Test(expected = IndexOutOfBoundsException.class)
	public void bufferFormThrowsPastTheLength() {
		BufferUtil.str2c(ByteBuffer.allocate(8), "abcd", 3);
	}

	@Test
	public void chineseComesBackThroughGbk() {
		byte[] bytes = BufferUtil.str2c("期货合约", 20);
		// Each of the four Chinese characters is two bytes in GBK, so the text fills indexes 0-7
		// and index 8 is the first padding zero.
		assertEquals(0, bytes[8]);
		assertEquals("期货合约", BufferUtil.c2str(bytes));
	}
}
