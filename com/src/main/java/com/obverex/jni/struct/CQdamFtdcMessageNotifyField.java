/*
 * Converts a notification record (three identifier strings, a count, a level character, a warning
 * id, a message and a time string) to and from a 332-byte native-order buffer. fromBytes cuts
 * strings out with BufferUtil.c2str and reads numbers by absolute index; toBytes moves the
 * position to each offset before writing, so relative puts land in place.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 消息提醒表
 */
public class CQdamFtdcMessageNotifyField implements Serializable {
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
	 * 提示条数
	 */
	public int nums;

	/**
	 * 警示级别
	 */
	public char warnLevel;

	/**
	 * 警示编号
	 */
	public int warnId;

	/**
	 * 警示信息
	 */
	public String warnMsg;

	/**
	 * 警示产生时间
	 */
	public String warnTime;

	public static CQdamFtdcMessageNotifyField fromBytes(byte[] arrByte) {
		ByteBuffer bb;
		if (arrByte != null && arrByte.length == 332) {

			bb = ByteBuffer.wrap(arrByte);
			bb.order(ByteOrder.nativeOrder());
			CQdamFtdcMessageNotifyField data = new CQdamFtdcMessageNotifyField();

			data.brokerId = BufferUtil.c2str(arrByte, 0, 11);
			data.userId = BufferUtil.c2str(arrByte, 11, 19);
			data.investorId = BufferUtil.c2str(arrByte, 30, 19);
			// The strings end at 49, so bytes 49-51 are padding and the int starts at the
			// 4-aligned offset 52.
			data.nums = bb.getInt(52);
			data.warnLevel = (char) bb.get(56);
			// After the one-byte level at 56, bytes 57-59 are padding before this int at 60.
			data.warnId = bb.getInt(60);
			data.warnMsg = BufferUtil.c2str(arrByte, 64, 257);
			// 64 + 257 = 321 and 321 + 9 = 330; two trailing padding bytes round the record up to
			// 332.
			data.warnTime = BufferUtil.c2str(arrByte, 321, 9);

			return data;
		}
		return null;
	}

	public byte[] toBytes() {
		ByteBuffer bb = ByteBuffer.allocate(332);
		bb.order(ByteOrder.nativeOrder());

		bb.position(0);
		bb.put(BufferUtil.str2c(brokerId, 11));
		bb.position(11);
		bb.put(BufferUtil.str2c(userId, 19));
		bb.position(30);
		bb.put(BufferUtil.str2c(investorId, 19));
		bb.position(52);
		bb.putInt(52, nums);
		bb.position(56);
		bb.put((byte) warnLevel);
		bb.position(60);
		bb.putInt(60, warnId);
		bb.position(64);
		bb.put(BufferUtil.str2c(warnMsg, 257));
		bb.position(321);
		bb.put(BufferUtil.str2c(warnTime, 9));

		return bb.array();
	}
}
