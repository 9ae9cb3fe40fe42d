/*
 * Converts one order-book entry (instrument, side, price, volume and update time) between public
 * fields and a 64-byte block in native byte order. fromBytes and toBytes use the same offsets.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 深度行情
 */
public class CQdamFtdcMBLMarketDataField implements Serializable {

	/**
	 * 合约代码
	 */
	public String instrumentId;

	/**
	 * 订单方向
	 */
	public char direction;

	/**
	 * 价格
	 */
	public double price;

	/**
	 * 数量
	 */
	public int volume;

	/**
	 * 更新时间
	 */
	public String updateTime;

	/**
	 * 更新毫秒数
	 */
	public int updateMillisec;

	/**
	 * Yields null unless data is exactly 64 bytes. direction sits at byte 31, directly after the
	 * 31-byte instrumentId, which lets price start at 32 with no padding.
	 */
	public static CQdamFtdcMBLMarketDataField fromBytes(byte[] data) {
		if (data != null && data.length == 64) {
			CQdamFtdcMBLMarketDataField ret = new CQdamFtdcMBLMarketDataField();
			ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
			ret.instrumentId = BufferUtil.c2str(data, 0, 31);
			ret.direction = (char) data[31];
			ret.price = buffer.getDouble(32);
			ret.volume = buffer.getInt(40);
			// updateTime spans bytes 44–52, so bytes 53–55 are skipped before updateMillisec at
			// 56.
			ret.updateTime = BufferUtil.c2str(data, 44, 9);
			ret.updateMillisec = buffer.getInt(56);
			return ret;
		}
		return null;
	}

	public byte[] toBytes() {
		// Zero-fill leaves bytes 53–55 and the trailing bytes 60–63 at zero.
		ByteBuffer buffer = ByteBuffer.allocate(64).order(ByteOrder.nativeOrder());
		buffer.position(0);
		buffer.put(BufferUtil.str2c(instrumentId, 31));
		buffer.position(31);
		buffer.put((byte) direction);
		buffer.position(32);
		buffer.putDouble(32, price);
		buffer.position(40);
		buffer.putInt(40, volume);
		buffer.position(44);
		buffer.put(BufferUtil.str2c(updateTime, 9));
		buffer.position(56);
		buffer.putInt(56, updateMillisec);
		return buffer.array();
	}
}
