/*
 * Converts between this object and a 38-byte buffer holding two 19-byte text slots at offsets 0
 * and 19. fromBytes decodes them with BufferUtil.c2str, and toBytes encodes them with
 * BufferUtil.str2c, moving the position to each slot's fixed end.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcQryUserField implements Serializable {

	static int size = 19 + 19;

	public String startUserId;
	public String endUserId;

	public static CQdamFtdcQryUserField fromBytes(byte[] buf) {
		// Null, or any length other than 38, returns null instead of a partly filled object.
		if (buf == null || buf.length != size) {
			return null;
		}
		CQdamFtdcQryUserField field = new CQdamFtdcQryUserField();
		int index = 0;

		{
			int len = 19;
			field.startUserId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 19;
			field.endUserId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		return field;
	}

	public byte[] toBytes() {
		ByteBuffer bb = ByteBuffer.allocate(size).order(ByteOrder.nativeOrder());
		{
			int len = 19;
			bb.position(0);
			bb.put(BufferUtil.str2c(startUserId, len));
			bb.position(19);
		}
		{
			int len = 19;
			bb.put(BufferUtil.str2c(endUserId, len));
			bb.position(38);
		}
		return bb.array();
	}

}
