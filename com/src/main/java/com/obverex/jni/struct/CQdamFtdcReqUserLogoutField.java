/*
 * Converts between this object and a 30-byte buffer of two text slots: 11 bytes at offset 0 and 19
 * bytes at offset 11. They are decoded by BufferUtil.c2str and encoded by BufferUtil.str2c with
 * explicit positions.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcReqUserLogoutField implements Serializable {

	static int size = 11 + 19;

	public String brokerId;
	public String userId;

	public static CQdamFtdcReqUserLogoutField fromBytes(byte[] buf) {
		// Null, or any length but 30, returns null, so callers must check before use.
		if (buf == null || buf.length != size) {
			return null;
		}
		CQdamFtdcReqUserLogoutField field = new CQdamFtdcReqUserLogoutField();
		int index = 0;

		{
			int len = 11;
			field.brokerId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 19;
			field.userId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		return field;
	}

	public byte[] toBytes() {
		ByteBuffer bb = ByteBuffer.allocate(size).order(ByteOrder.nativeOrder());
		{
			int len = 11;
			bb.position(0);
			bb.put(BufferUtil.str2c(brokerId, len));
			bb.position(11);
		}
		{
			int len = 19;
			bb.put(BufferUtil.str2c(userId, len));
			bb.position(30);
		}
		return bb.array();
	}

}
