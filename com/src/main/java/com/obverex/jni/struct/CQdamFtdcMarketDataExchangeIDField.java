/*
 * Wraps a single 11-byte character field: fromBytes turns the whole array into a String via
 * BufferUtil.c2str, and toBytes writes the bytes that BufferUtil.str2c returns for that width at
 * offset 0.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 行情扩展: 交易所代码
 */
public class CQdamFtdcMarketDataExchangeIDField implements Serializable {
	/**
	 * 交易所代码
	 */
	public String exchangeId;

	public static CQdamFtdcMarketDataExchangeIDField fromBytes(byte[] arrByte) {
		// No ByteBuffer is used here because the record is just the character bytes; null or a
		// length other than 11 returns null.
		if (arrByte != null && arrByte.length == 11) {

			CQdamFtdcMarketDataExchangeIDField data = new CQdamFtdcMarketDataExchangeIDField();

			data.exchangeId = BufferUtil.c2str(arrByte, 0, 11);

			return data;
		}
		return null;
	}

	public byte[] toBytes() {
		ByteBuffer bb = ByteBuffer.allocate(11);
		bb.order(ByteOrder.nativeOrder());

		bb.position(0);
		bb.put(BufferUtil.str2c(exchangeId, 11));

		return bb.array();
	}
}
