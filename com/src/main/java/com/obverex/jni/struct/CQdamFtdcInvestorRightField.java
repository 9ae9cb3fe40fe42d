/*
 * Converts an investor-permission record between public fields and a 44-byte block in native byte
 * order. fromBytes and toBytes share one table of offsets. Three one-byte flags sit directly after
 * the 19-byte investorId, followed by four ints and a final one-byte field.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 投资者权限信息
 */
public class CQdamFtdcInvestorRightField implements Serializable {

	/**
	 * 投资者代码
	 */
	public String investorId;

	/**
	 * 持仓类型
	 */
	public char positionType;

	/**
	 * 自成交回避类型
	 */
	public char selfTradeAvoidType;

	/**
	 * 交易权限
	 */
	public char tradingRight;

	/**
	 * 是否校验账号
	 */
	public int checkAccount;

	/**
	 * 是否校验持仓
	 */
	public int checkPosition;

	/**
	 * 是否需要报单提示
	 */
	public int orderWarning;

	/**
	 * 是否查询上层账号的持仓
	 */
	public int qryUpAccPosi;

	/**
	 * 经纪商资金划拨方式
	 */
	public char distributeType;

	/**
	 * Yields null for null input or for any length other than 44.
	 */
	public static CQdamFtdcInvestorRightField fromBytes(byte[] data) {
		if (data != null && data.length == 44) {
			CQdamFtdcInvestorRightField ret = new CQdamFtdcInvestorRightField();
			ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
			ret.investorId = BufferUtil.c2str(data, 0, 19);
			ret.positionType = (char) data[19];
			ret.selfTradeAvoidType = (char) data[20];
			ret.tradingRight = (char) data[21];
			// Bytes 22–23 are skipped so that checkAccount starts at the 4-aligned offset 24. The
			// four ints then occupy bytes 24–39.
			ret.checkAccount = buffer.getInt(24);
			ret.checkPosition = buffer.getInt(28);
			ret.orderWarning = buffer.getInt(32);
			ret.qryUpAccPosi = buffer.getInt(36);
			// A byte above 127 sign-extends here and reads back as a char from 0xFF80 upward.
			ret.distributeType = (char) data[40];
			return ret;
		}
		return null;
	}

	public byte[] toBytes() {
		// Allocation zero-fills the buffer, so padding bytes 22–23 and the trailing bytes 41–43
		// stay zero.
		ByteBuffer buffer = ByteBuffer.allocate(44).order(ByteOrder.nativeOrder());
		buffer.position(0);
		buffer.put(BufferUtil.str2c(investorId, 19));
		buffer.position(19);
		buffer.put((byte) positionType);
		buffer.position(20);
		buffer.put((byte) selfTradeAvoidType);
		buffer.position(21);
		buffer.put((byte) tradingRight);
		buffer.position(24);
		buffer.putInt(24, checkAccount);
		buffer.position(28);
		buffer.putInt(28, checkPosition);
		buffer.position(32);
		buffer.putInt(32, orderWarning);
		buffer.position(36);
		buffer.putInt(36, qryUpAccPosi);
		buffer.position(40);
		buffer.put((byte) distributeType);
		return buffer.array();
	}
}
