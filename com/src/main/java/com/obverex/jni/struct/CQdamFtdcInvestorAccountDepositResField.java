/*
 * Converts a deposit or withdrawal notice between public fields and a 128-byte block in native
 * byte order. fromBytes reads each field from a fixed offset, and toBytes writes it back at the
 * same one. Because the two methods share this layout, an offset or width changed in one must be
 * changed in the other.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 出入金通知
 */
public class CQdamFtdcInvestorAccountDepositResField implements Serializable {

	/**
	 * 经纪公司代码
	 */
	public String brokerId;

	/**
	 * 投资者代码
	 */
	public String investorId;

	/**
	 * 资金账号
	 */
	public String accountId;

	/**
	 * 账户流水号
	 */
	public String accountSeqNo;

	/**
	 * 出入金金额
	 */
	public double amount;

	/**
	 * 出入金方向
	 */
	public char amountDirection;

	/**
	 * 可用资金
	 */
	public double available;

	/**
	 * 客户权益
	 */
	public double balance;

	/**
	 * 用户代码
	 */
	public String userId;

	/**
	 * Yields null unless data is non-null and exactly 128 bytes long. Strings are read by offset
	 * and width, and numbers by absolute index.
	 */
	public static CQdamFtdcInvestorAccountDepositResField fromBytes(byte[] data) {
		if (data != null && data.length == 128) {
			CQdamFtdcInvestorAccountDepositResField ret = new CQdamFtdcInvestorAccountDepositResField();
			ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
			ret.brokerId = BufferUtil.c2str(data, 0, 11);
			ret.investorId = BufferUtil.c2str(data, 11, 19);
			ret.accountId = BufferUtil.c2str(data, 30, 19);
			ret.accountSeqNo = BufferUtil.c2str(data, 49, 21);
			// accountSeqNo spans bytes 49–69, so bytes 70–71 are skipped and amount starts at the
			// 8-aligned offset 72. Likewise, bytes 81–87 are skipped after the one-byte
			// amountDirection.
			ret.amount = buffer.getDouble(72);
			ret.amountDirection = (char) data[80];
			ret.available = buffer.getDouble(88);
			ret.balance = buffer.getDouble(96);
			ret.userId = BufferUtil.c2str(data, 104, 19);
			return ret;
		}
		return null;
	}

	public byte[] toBytes() {
		// The zero-filled buffer leaves every gap at zero, along with the trailing bytes 123–127
		// after userId (104 + 19).
		ByteBuffer buffer = ByteBuffer.allocate(128).order(ByteOrder.nativeOrder());
		buffer.position(0);
		buffer.put(BufferUtil.str2c(brokerId, 11));
		buffer.position(11);
		buffer.put(BufferUtil.str2c(investorId, 19));
		buffer.position(30);
		buffer.put(BufferUtil.str2c(accountId, 19));
		buffer.position(49);
		buffer.put(BufferUtil.str2c(accountSeqNo, 21));
		buffer.position(72);
		buffer.putDouble(72, amount);
		buffer.position(80);
		buffer.put((byte) amountDirection);
		buffer.position(88);
		buffer.putDouble(88, available);
		buffer.position(96);
		buffer.putDouble(96, balance);
		buffer.position(104);
		buffer.put(BufferUtil.str2c(userId, 19));
		return buffer.array();
	}
}
