/*
 * Converts an instrument code, a time string and a millisecond count to and from a 44-byte
 * native-order record: a 31-byte character field at 0, a 9-byte one at 31, then an int at 40.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 行情基础数据更新最后时间
 */
public class CQdamFtdcMarketDataUpdateTimeField implements Serializable {
	/**
	 * 合约代码
	 */
	public String instrumentId;

	/**
	 * 最后更新时间
	 */
	public String updateTime;

	/**
	 * 最后更新时间的毫秒数
	 */
	public int updateMillisec;

	public static CQdamFtdcMarketDataUpdateTimeField fromBytes(byte[] arrByte) {
		ByteBuffer bb;
		// Null or any length but 44 yields null.
		if (arrByte != null && arrByte.length == 44) {

			bb = ByteBuffer.wrap(arrByte);
			bb.order(ByteOrder.nativeOrder());
			CQdamFtdcMarketDataUpdateTimeField data = new CQdamFtdcMarketDataUpdateTimeField();

			data.instrumentId = BufferUtil.c2str(arrByte, 0, 31);
			data.updateTime = BufferUtil.c2str(arrByte, 31, 9);
			data.updateMillisec = bb.getInt(40);

			return data;
		}
		return null;
	}

	public byte[] toBytes() {
		ByteBuffer bb = ByteBuffer.allocate(44);
		bb.order(ByteOrder.nativeOrder());

		bb.position(0);
		bb.put(BufferUtil.str2c(instrumentId, 31));
		// Setting the position before each relative put makes every field start at its fixed
		// offset, however many bytes the previous put wrote.
		bb.position(31);
		bb.put(BufferUtil.str2c(updateTime, 9));
		bb.position(40);
		bb.putInt(40, updateMillisec);

		return bb.array();
	}
}
