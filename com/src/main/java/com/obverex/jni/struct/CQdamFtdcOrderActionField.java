/*
 * Converts an order-action request to and from a 264-byte native-order record: nine fixed-width
 * string fields packed from offset 0 through 234, a one-byte action flag at 235, then a double and
 * three ints. fromBytes returns null unless the array is exactly 264 bytes, and toBytes sets the
 * position to each field's offset before writing, so each field sits where fromBytes reads it.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 操作交易报文
 */
public class CQdamFtdcOrderActionField implements Serializable {
	/**
	 * 经纪公司代码
	 */
	public String brokerId;

	/**
	 * 投资者代码
	 */
	public String investorId;

	/**
	 * 用户代码
	 */
	public String userId;

	/**
	 * 用户报单编号
	 */
	public String userOrderLocalId;

	/**
	 * 用户自定义字节数组
	 */
	public String userCustom;

	/**
	 * 交易所代码
	 */
	public String exchangeId;

	/**
	 * 报单编号
	 */
	public String orderSysId;

	/**
	 * 合约代码
	 */
	public String instrumentId;

	/**
	 * 用户操作编号
	 */
	public String userOrderActionLocalId;

	/**
	 * 报单操作标志
	 */
	public char actionFlag;

	/**
	 * 价格
	 */
	public double limitPrice;

	/**
	 * 数量变化
	 */
	public int volumeChange;

	/**
	 * 前置编号
	 */
	public int frontId;

	/**
	 * 会话编号
	 */
	public int sessionId;

	public static CQdamFtdcOrderActionField fromBytes(byte[] arrByte) {
		ByteBuffer bb;
		if (arrByte != null && arrByte.length == 264) {

			bb = ByteBuffer.wrap(arrByte);
			bb.order(ByteOrder.nativeOrder());
			CQdamFtdcOrderActionField data = new CQdamFtdcOrderActionField();

			data.brokerId = BufferUtil.c2str(arrByte, 0, 11);
			data.investorId = BufferUtil.c2str(arrByte, 11, 19);
			data.userId = BufferUtil.c2str(arrByte, 30, 19);
			data.userOrderLocalId = BufferUtil.c2str(arrByte, 49, 23);
			data.userCustom = BufferUtil.c2str(arrByte, 72, 65);
			data.exchangeId = BufferUtil.c2str(arrByte, 137, 11);
			data.orderSysId = BufferUtil.c2str(arrByte, 148, 33);
			data.instrumentId = BufferUtil.c2str(arrByte, 181, 31);
			// 212 + 23 = 235, so the action flag directly follows this string with no gap.
			data.userOrderActionLocalId = BufferUtil.c2str(arrByte, 212, 23);
			data.actionFlag = (char) bb.get(235);
			// Bytes 236-239 are padding, so the double starts at 240, a multiple of 8.
			data.limitPrice = bb.getDouble(240);
			data.volumeChange = bb.getInt(248);
			data.frontId = bb.getInt(252);
			// The int at 256 ends at 259; bytes 260-263 pad the record to 264, a multiple of the
			// double's 8-byte size.
			data.sessionId = bb.getInt(256);

			return data;
		}
		return null;
	}

	public byte[] toBytes() {
		ByteBuffer bb = ByteBuffer.allocate(264);
		bb.order(ByteOrder.nativeOrder());

		bb.position(0);
		bb.put(BufferUtil.str2c(brokerId, 11));
		bb.position(11);
		bb.put(BufferUtil.str2c(investorId, 19));
		bb.position(30);
		bb.put(BufferUtil.str2c(userId, 19));
		bb.position(49);
		bb.put(BufferUtil.str2c(userOrderLocalId, 23));
		bb.position(72);
		bb.put(BufferUtil.str2c(userCustom, 65));
		bb.position(137);
		bb.put(BufferUtil.str2c(exchangeId, 11));
		bb.position(148);
		bb.put(BufferUtil.str2c(orderSysId, 33));
		bb.position(181);
		bb.put(BufferUtil.str2c(instrumentId, 31));
		bb.position(212);
		bb.put(BufferUtil.str2c(userOrderActionLocalId, 23));
		bb.position(235);
		// Only the low byte of actionFlag is stored, and on read a byte at or above 0x80 is
		// sign-extended, so flags outside 0-127 do not round-trip.
		bb.put((byte) actionFlag);
		bb.position(240);
		bb.putDouble(240, limitPrice);
		bb.position(248);
		bb.putInt(248, volumeChange);
		bb.position(252);
		bb.putInt(252, frontId);
		bb.position(256);
		bb.putInt(256, sessionId);

		return bb.array();
	}
}
