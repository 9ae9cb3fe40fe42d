/*
 * Converts the previous-session reference values of an instrument between public fields and a
 * 48-byte block in native byte order. A 9-byte trading-day string is followed by four doubles, and
 * fromBytes and toBytes share these offsets.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 静态行情
 */
public class CQdamFtdcMarketDataBaseField implements Serializable {

	/**
	 * 交易日
	 */
	public String tradingDay;

	/**
	 * 昨结算
	 */
	public double preSettlementPrice;

	/**
	 * 昨收盘
	 */
	public double preClosePrice;

	/**
	 * 昨持仓量
	 */
	public double preOpenInterest;

	/**
	 * 昨虚实度
	 */
	public double preDelta;

	/**
	 * Yields null unless data is non-null and exactly 48 bytes long.
	 */
	public static CQdamFtdcMarketDataBaseField fromBytes(byte[] data) {
		if (data != null && data.length == 48) {
			CQdamFtdcMarketDataBaseField ret = new CQdamFtdcMarketDataBaseField();
			ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
			ret.tradingDay = BufferUtil.c2str(data, 0, 9);
			// tradingDay covers bytes 0–8, so bytes 9–15 are skipped and the first double starts
			// at the 8-aligned offset 16. The remaining doubles follow at 24, 32 and 40 with no
			// gaps.
			ret.preSettlementPrice = buffer.getDouble(16);
			ret.preClosePrice = buffer.getDouble(24);
			ret.preOpenInterest = buffer.getDouble(32);
			ret.preDelta = buffer.getDouble(40);
			return ret;
		}
		return null;
	}

	public byte[] toBytes() {
		// The zero-filled buffer keeps padding bytes 9–15 at zero. The doubles fill the rest
		// exactly up to byte 47.
		ByteBuffer buffer = ByteBuffer.allocate(48).order(ByteOrder.nativeOrder());
		buffer.position(0);
		buffer.put(BufferUtil.str2c(tradingDay, 9));
		buffer.position(16);
		buffer.putDouble(16, preSettlementPrice);
		buffer.position(24);
		buffer.putDouble(24, preClosePrice);
		buffer.position(32);
		buffer.putDouble(32, preOpenInterest);
		buffer.position(40);
		buffer.putDouble(40, preDelta);
		return buffer.array();
	}
}
