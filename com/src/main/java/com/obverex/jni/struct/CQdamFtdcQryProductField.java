/*
 * Wraps a single product code as a 13-byte record: fromBytes decodes the whole array with
 * BufferUtil.c2str and toBytes encodes it with BufferUtil.str2c.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
*查询产品
*/
public class CQdamFtdcQryProductField implements Serializable{
    
    /** 产品代码 */
	public String productId;

	public static CQdamFtdcQryProductField fromBytes(byte[] bytes) {
		// Null or any length other than 13 returns null.
		if (bytes == null || bytes.length != 13) {
			return null;
		}
		CQdamFtdcQryProductField model = new CQdamFtdcQryProductField();
		int offset = 0;
		model.productId = BufferUtil.c2str(bytes, offset, 13);
		return model;
	}

	public byte[] toBytes() {
		ByteBuffer buf = ByteBuffer.allocate(13).order(ByteOrder.nativeOrder());
		int offset = 0;
		buf.position(offset);
		buf.put(BufferUtil.str2c(this.productId, 13));
		return buf.array();
	}
}
