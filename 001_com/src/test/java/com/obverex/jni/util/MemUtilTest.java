package com.obverex.jni.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MemUtilTest {

	@Test
	public void zeroAndAddressesAbove32BitsAreNotRead() {
		long above = 0x100000000L;
		assertNull(MemUtil.getStr(0));
		assertNull(MemUtil.getStr(above));
		assertNull(MemUtil.getStr(0, 8));
		assertNull(MemUtil.getStr(above, 8));
		MemUtil.putStr(above, "never written");
		int[] ints = { 1, 2 };
		MemUtil.getInt(above, ints);
		assertArrayEquals(new int[] { 1, 2 }, ints);
		double[] doubles = { 3 };
		MemUtil.getDouble(0, doubles);
		assertArrayEquals(new double[] { 3 }, doubles, 0);
	}
}
