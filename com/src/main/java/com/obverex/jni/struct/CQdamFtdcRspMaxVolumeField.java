/*
 * Maps a 112-byte native record for a maximum-volume response to and from Java fields: five
 * fixed-width strings, three one-byte flags, a limit price and a volume. fromBytes returns null
 * for any other length. toBytes writes the same offsets into a zero-filled buffer.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcRspMaxVolumeField implements Serializable {
	/**
	 * 经纪公司代码
	 */
	public String brokerId;
	/**
	 * 用户代码
	 */
	public String userId;
	/**
	 * 投资者代码
	 */
	public String investorId;
	/**
	 * 交易所代码
	 */
	public String exchangeId;
	/**
	 * 合约ID
	 */
	public String instrumentId;
	/**
	 * 买卖方向
	 */
	public char direction;
	/**
	 * 开平标志
	 */
	public char offsetFlag;
	/**
	 * 投机套保标志
	 */
	public char hedgeFlag;
	/**
	 * 限价
	 */
	public double limitPrice;
	/**
	 * 最大处理量
	 */
	public int volume;
	/**
	 * Returns null for a null array or any length other than 112.
	 */
	public static CQdamFtdcRspMaxVolumeField fromBytes(byte[] data) {
		if (null == data || data.length != 112) {
			return null;
		}
		ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		final CQdamFtdcRspMaxVolumeField dataField = new CQdamFtdcRspMaxVolumeField();
		dataField.brokerId = BufferUtil.c2str(data, 0, 11); // pos: 0, len: 11
		dataField.userId = BufferUtil.c2str(data, 11, 19); // pos: 11, len: 19
		dataField.investorId = BufferUtil.c2str(data, 30, 19); // pos: 30, len: 19
		dataField.exchangeId = BufferUtil.c2str(data, 49, 11); // pos: 49, len: 11
		dataField.instrumentId = BufferUtil.c2str(data, 60, 31); // pos: 60, len: 31
		dataField.direction = (char) data[91];
		dataField.offsetFlag = (char) data[92];
		dataField.hedgeFlag = (char) data[93];

		// pos: 94, len: 2
		dataField.limitPrice = buffer.getDouble(96);
		// The int at 104–107 is followed by four trailing bytes, which bring the size to 112, a
		// multiple of the 8-byte double.
		dataField.volume = buffer.getInt(104);
		// pos: 108, len: 4
		return dataField;
	}

	public byte[] toBytes() {
		ByteBuffer buffer = ByteBuffer.allocate(112).order(ByteOrder.nativeOrder());
		buffer.position(0);
		buffer.put(BufferUtil.str2c(this.brokerId, 11)); //pos: 0, len: 11
		buffer.position(11);
		buffer.put(BufferUtil.str2c(this.userId, 19)); //pos:11, len: 19
		buffer.position(30);
		buffer.put(BufferUtil.str2c(this.investorId, 19)); //pos: 30, len: 19
		buffer.position(49);
		buffer.put(BufferUtil.str2c(this.exchangeId, 11)); //pos: 49, len: 11
		buffer.position(60);
		buffer.put(BufferUtil.str2c(this.instrumentId, 31)); //pos: 60, len: 31
		buffer.position(91);
		// Casting a char to byte keeps only its low 8 bits. Bytes 94–95 stay zero because nothing
		// is written between offsets 93 and 96.
		buffer.put((byte)this.direction); //pos: 91, len: 1
		buffer.position(92);
		buffer.put((byte)this.offsetFlag); //pos: 92, len: 1
		buffer.position(93);
		buffer.put((byte)this.hedgeFlag); //pos: 93, len: 1

		buffer.position(96);
		buffer.putDouble(96, this.limitPrice); //pos: 96, len: 8
		buffer.position(104);
		buffer.putInt(104, this.volume);
		return buffer.array();
	}
}
