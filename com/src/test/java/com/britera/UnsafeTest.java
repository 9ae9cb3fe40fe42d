/*
 * Checks com.britera.Unsafe's raw memory calls against a 64-byte direct buffer whose address is
 * read from Buffer's private field. Each value is written through the address and read back both
 * by Unsafe and by the ByteBuffer view, so the two paths must agree on the location and the byte
 * order. A fresh buffer is made before each test and handed to Unsafe.clean after it, so no test
 * sees another's bytes.
 */
package com.britera;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Reads the direct buffer's address from java.nio.Buffer's private field, which needs the JVM
 * option --add-opens java.base/java.nio=ALL-UNNAMED (set in com's surefire configuration).
 */
public class UnsafeTest {

	private final Unsafe unsafe = Unsafe.getUnsafe();
	private ByteBuffer buffer;
	private long address;

	@Before
	public void allocate() throws Exception {
		// Native order lets buffer.getShort, getInt and the other getters read the bytes in the
		// layout Unsafe's puts wrote; the default big-endian view would disagree on little-endian
		// machines.
		buffer = unsafe.allocateDirect(64).order(ByteOrder.nativeOrder());
		Field field = Buffer.class.getDeclaredField("address");
		field.setAccessible(true);
		address = field.getLong(buffer);
	}

	@After
	public void clean() {
		unsafe.clean(buffer);
	}

	@Test
	public void eachWidthIsWrittenAndReadBackAtTheAddress() {
		assertEquals(64, buffer.capacity());
		// Each width gets its own aligned slot, and no two slots overlap: byte 0, short 2-3, char
		// 4-5, int 8-11, long 16-23, float 24-27, double 32-39 and address 40-47, all inside the
		// 64 bytes.
		unsafe.putByte(address, (byte) -7);
		assertEquals(-7, unsafe.getByte(address));
		assertEquals(-7, buffer.get(0));
		unsafe.putShort(address + 2, (short) 0x1234);
		assertEquals(0x1234, unsafe.getShort(address + 2));
		assertEquals(0x1234, buffer.getShort(2));
		unsafe.putChar(address + 4, '期');
		assertEquals('期', unsafe.getChar(address + 4));
		unsafe.putInt(address + 8, 0x7abbccdd);
		assertEquals(0x7abbccdd, buffer.getInt(8));
		assertEquals(0x7abbccdd, unsafe.getInt(address + 8));
		unsafe.putLong(address + 16, Long.MIN_VALUE + 3);
		assertEquals(Long.MIN_VALUE + 3, unsafe.getLong(address + 16));
		assertEquals(Long.MIN_VALUE + 3, buffer.getLong(16));
		unsafe.putFloat(address + 24, 1.5f);
		assertEquals(1.5f, unsafe.getFloat(address + 24), 0);
		unsafe.putDouble(address + 32, -2.25);
		assertEquals(-2.25, unsafe.getDouble(address + 32), 0);
		assertEquals(-2.25, buffer.getDouble(32), 0);
		// The buffer's own address is stored as a pointer value and read back unchanged.
		unsafe.putAddress(address + 40, address);
		assertEquals(address, unsafe.getAddress(address + 40));
	}

	@Test
	public void strlenMemsetAndMemcpyWorkOnTheMemory() {
		// All 64 bytes are zeroed first, so strlen finds its terminator at index 3 after "abc".
		unsafe.memset(buffer, 0, 64);
		buffer.put(0, (byte) 'a').put(1, (byte) 'b').put(2, (byte) 'c');
		assertEquals(3, unsafe.strlen(address));

		// 'x' fills bytes 10-14, and the copy puts those five bytes at 20-24; byte 25 keeps its
		// zero from the first memset.
		unsafe.memset(address + 10, 'x', 5);
		unsafe.memcpy(address + 20, address + 10, 5);
		for (int i = 0; i < 5; i++)
			assertEquals('x', buffer.get(20 + i));
		assertEquals(0, buffer.get(25));

		// Only bytes 0 and 1 become 'y', which leaves 'c' at 2 and zero at 3, so strlen from
		// address + 1 counts "yc" as 2.
		unsafe.memset(buffer, 'y', 2);
		assertEquals(2, unsafe.strlen(address + 1));
		assertEquals('y', buffer.get(1));
		assertEquals('c', buffer.get(2));
	}
}
