/*
 * Checks MemUtil's reads and writes at raw addresses. Address 0 is treated as no memory: string
 * reads give null and array reads leave the array untouched. An address taken from a direct buffer
 * is written and read like any other.
 */
package com.obverex.jni.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.britera.Unsafe;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

public class MemUtilTest {

	@Test
	public void zeroIsNotRead() {
		assertNull(MemUtil.getStr(0));
		assertNull(MemUtil.getStr(0, 8));
		// The array is pre-filled with 3 so the assertion shows the read at 0 wrote nothing.
		double[] doubles = { 3 };
		MemUtil.getDouble(0, doubles);
		assertArrayEquals(new double[] { 3 }, doubles, 0);
	}

	/** malloc'd memory on a 64-bit JVM lies above 4 GB; it is read and written like any other. */
	@Test
	public void stringsAndArraysAreReadAtA64BitAddress() throws Exception {
		ByteBuffer buffer = Unsafe.getUnsafe().allocateDirect(64).order(ByteOrder.nativeOrder());
		Field field = Buffer.class.getDeclaredField("address");
		field.setAccessible(true);
		long address = field.getLong(buffer);
		try {
			MemUtil.putStr(address, "期货IF");
			assertEquals("期货IF", MemUtil.getStr(address));
			// With a length of 4, only the first four bytes are read, which hold the two Chinese
			// characters without "IF".
			assertEquals("期货", MemUtil.getStr(address, 4));
			// The two ints are written in native order at offsets 16 and 20, so one getInt into a
			// two-element array reads both in sequence.
			buffer.putInt(16, 7).putInt(20, -9);
			int[] ints = new int[2];
			MemUtil.getInt(address + 16, ints);
			assertArrayEquals(new int[] { 7, -9 }, ints);
		} finally {
			Unsafe.getUnsafe().clean(buffer);
		}
	}
}
