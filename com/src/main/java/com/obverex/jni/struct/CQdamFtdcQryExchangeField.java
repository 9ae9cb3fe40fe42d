/*
 * Converts an 11-byte record holding only an exchange id text slot to a field and back, returning
 * null from fromBytes for null or any other length.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcQryExchangeField implements Serializable {
	
	public String exchangeId;

	public static CQdamFtdcQryExchangeField fromBytes(byte[] data) {
		if (data == null || data.length != 11) {
			return null;
		} else {
			CQdamFtdcQryExchangeField bean = new CQdamFtdcQryExchangeField();
			bean.exchangeId = BufferUtil.c2str(data, 0, 11);
			return bean;
		}
	}

	public byte[] toBytes() {
		ByteBuffer buffer = ByteBuffer.allocate(11).order(ByteOrder.nativeOrder());
		buffer.position(0); buffer.put(BufferUtil.str2c(exchangeId, 11));
		return buffer.array();
	}
}
