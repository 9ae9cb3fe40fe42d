/*
 * Converts a 10-byte record of two 5-byte text slots, the instrument currency at 0 to 4 and the
 * account currency at 5 to 9, to fields and back.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcQryExchangeRateField implements Serializable {
	
	public String instCurrency;
	public String accCurrency;

	/**
	 * Returns null unless the array is exactly 10 bytes, twice the 5-byte slot width.
	 */
	public static CQdamFtdcQryExchangeRateField fromBytes(byte[] data) {
		if (data == null || data.length != 10) {
			return null;
		} else {
			CQdamFtdcQryExchangeRateField bean = new CQdamFtdcQryExchangeRateField();
			bean.instCurrency = BufferUtil.c2str(data, 0, 5);
			bean.accCurrency = BufferUtil.c2str(data, 5, 5);
			return bean;
		}
	}

	public byte[] toBytes() {
		ByteBuffer buffer = ByteBuffer.allocate(10).order(ByteOrder.nativeOrder());
		buffer.position(0); buffer.put(BufferUtil.str2c(instCurrency, 5));
		buffer.position(5); buffer.put(BufferUtil.str2c(accCurrency, 5));
		return buffer.array();
	}
}
