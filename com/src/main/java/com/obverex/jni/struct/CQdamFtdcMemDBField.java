/*
 * Maps a single table-name string to and from a 61-byte character field through BufferUtil, with
 * no numeric fields and no padding.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 内存表
 */
public class CQdamFtdcMemDBField implements Serializable {
	/**
	 * 内存表名
	 */
	public String memTableName;

	public static CQdamFtdcMemDBField fromBytes(byte[] arrByte) {
		// Null or any array not exactly 61 bytes returns null.
		if (arrByte != null && arrByte.length == 61) {

			CQdamFtdcMemDBField data = new CQdamFtdcMemDBField();

			data.memTableName = BufferUtil.c2str(arrByte, 0, 61);

			return data;
		}
		return null;
	}

	public byte[] toBytes() {
		ByteBuffer bb = ByteBuffer.allocate(61);
		bb.order(ByteOrder.nativeOrder());

		bb.position(0);
		bb.put(BufferUtil.str2c(memTableName, 61));

		return bb.array();
	}
}
