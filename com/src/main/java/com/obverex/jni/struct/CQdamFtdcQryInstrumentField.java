/*
 * Converts a 55-byte record of exchange, product and instrument id text slots to fields and back.
 * The slots are packed at offsets 0, 11 and 24 with widths 11, 13 and 31.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcQryInstrumentField implements Serializable {
	
	public String exchangeId;
	public String productId;
	public String instrumentId;

	/**
	 * Returns null unless the array is exactly 55 bytes, the sum of the three slot widths.
	 */
	public static CQdamFtdcQryInstrumentField fromBytes(byte[] data) {
		if (data == null || data.length != 55) {
			return null;
		} else {
			CQdamFtdcQryInstrumentField bean = new CQdamFtdcQryInstrumentField();
			bean.exchangeId = BufferUtil.c2str(data, 0, 11);
			bean.productId = BufferUtil.c2str(data, 11, 13);
			bean.instrumentId = BufferUtil.c2str(data, 24, 31);
			return bean;
		}
	}

	public byte[] toBytes() {
		ByteBuffer buffer = ByteBuffer.allocate(55).order(ByteOrder.nativeOrder());
		buffer.position(0); buffer.put(BufferUtil.str2c(exchangeId, 11));
		buffer.position(11); buffer.put(BufferUtil.str2c(productId, 13));
		buffer.position(24); buffer.put(BufferUtil.str2c(instrumentId, 31));
		return buffer.array();
	}
}
