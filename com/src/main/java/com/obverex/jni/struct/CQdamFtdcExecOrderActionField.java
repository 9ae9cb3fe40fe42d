package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Fixed 264-byte native record. The strings are packed back to back from 0 to 234 with no padding.
 * actionFlag sits at 235, then 236..239 pad to the double at 240.
 */
public class CQdamFtdcExecOrderActionField implements Serializable 
{
	/**
	 * 经纪公司编号 [char, len=11(32bit), offset=0]
	 */
	public String brokerId;
	/**
	 * 投资者代码 [char, len=19(32bit), offset=11]
	 */
	public String investorId;
	/**
	 * 用户代码 [char, len=19(32bit), offset=30]
	 */
	public String userId;
	/**
	 * 用户报单本地编号 [char, len=23(32bit), offset=49]
	 */
	public String userOrderLocalId;
	/**
	 * 用户自定义字段 [char, len=65(32bit), offset=72]
	 */
	public String userCustom;
	/**
	 * 交易所代码 [char, len=11(32bit), offset=137]
	 */
	public String exchangeId;
	/**
	 * 交易所报单编号 [char, len=33(32bit), offset=148]
	 */
	public String orderSysId;
	/**
	 * 合约代码 [char, len=31(32bit), offset=181]
	 */
	public String instrumentId;
	/**
	 * 用户操作本地编号 [char, len=23(32bit), offset=212]
	 */
	public String userOrderActionLocalId;
	/**
	 * 报单操作标志 [char, len=1(32bit), offset=235]
	 */
	public char actionFlag;
	/**
	 * 价格 [double, len=8(32bit), offset=240]
	 */
	public double limitPrice;
	/**
	 * 数量变化 [int, len=4(32bit), offset=248]
	 */
	public int volumeChange;
	/**
	 * 前置编号 [int, len=4(32bit), offset=252]
	 */
	public int frontId;
	/**
	 * 会话编号 [int, len=4(32bit), offset=256]
	 */
	public int sessionId;
	/**
	 * Returns null for null input or any length other than 264. The numbers are read in native
	 * byte order.
	 */
	public static CQdamFtdcExecOrderActionField fromBytes(byte[] data) {
		if(data==null||data.length!=264) return null;
		ByteBuffer buffer = ByteBuffer.wrap(data);
		buffer.order(ByteOrder.nativeOrder());
		CQdamFtdcExecOrderActionField cFdc = new CQdamFtdcExecOrderActionField();
		int pos = 0;
		cFdc.brokerId = BufferUtil.c2str(data,pos,11);// [char, len=11(32bit), offset=0]
		pos = 11;
		cFdc.investorId = BufferUtil.c2str(data,pos,19);// [char, len=19(32bit), offset=11]
		pos = 30;
		cFdc.userId = BufferUtil.c2str(data,pos,19);// [char, len=19(32bit), offset=30]
		pos = 49;
		cFdc.userOrderLocalId = BufferUtil.c2str(data,pos,23);// [char, len=23(32bit), offset=49]
		pos = 72;
		cFdc.userCustom = BufferUtil.c2str(data,pos,65);// [char, len=65(32bit), offset=72]
		pos = 137;
		cFdc.exchangeId = BufferUtil.c2str(data,pos,11);// [char, len=11(32bit), offset=137]
		pos = 148;
		cFdc.orderSysId = BufferUtil.c2str(data,pos,33);// [char, len=33(32bit), offset=148]
		pos = 181;
		cFdc.instrumentId = BufferUtil.c2str(data,pos,31);// [char, len=31(32bit), offset=181]
		pos = 212;
		cFdc.userOrderActionLocalId = BufferUtil.c2str(data,pos,23);// [char, len=23(32bit), offset=212]
		pos = 235;
		// Bytes 0x80..0xFF widen to chars 0xFF80..0xFFFF through sign extension. toBytes keeps
		// only the low byte, so the original byte is restored.
		cFdc.actionFlag = (char) data[pos];// [char, len=1(32bit), offset=235]
		pos=240;
		cFdc.limitPrice = buffer.getDouble(pos);// [double, len=8(32bit), offset=240]
		pos=248;
		cFdc.volumeChange = buffer.getInt(pos);// [int, len=4(32bit), offset=248]
		pos=252;
		cFdc.frontId = buffer.getInt(pos);// [int, len=4(32bit), offset=252]
		pos=256;
		// sessionId ends at 259. Bytes 260..263 are trailing padding that makes the size 264, a
		// multiple of 8.
		cFdc.sessionId = buffer.getInt(pos);// [int, len=4(32bit), offset=256]
		return cFdc;
	}
	/**
	 * Allocates a zeroed 264-byte buffer, so padding bytes 236..239 and 260..263 are written as 0.
	 * String and char fields depend on the position set before each relative put.
	 */
	public byte[] toBytes() {
	    ByteBuffer buffer = ByteBuffer.allocate(264);
	    buffer.order(ByteOrder.nativeOrder());
		buffer.position(0);
	    buffer.put(BufferUtil.str2c(brokerId, 11));
		buffer.position(11);
	    buffer.put(BufferUtil.str2c(investorId, 19));
		buffer.position(30);
	    buffer.put(BufferUtil.str2c(userId, 19));
		buffer.position(49);
	    buffer.put(BufferUtil.str2c(userOrderLocalId, 23));
		buffer.position(72);
	    buffer.put(BufferUtil.str2c(userCustom, 65));
		buffer.position(137);
	    buffer.put(BufferUtil.str2c(exchangeId, 11));
		buffer.position(148);
	    buffer.put(BufferUtil.str2c(orderSysId, 33));
		buffer.position(181);
	    buffer.put(BufferUtil.str2c(instrumentId, 31));
		buffer.position(212);
	    buffer.put(BufferUtil.str2c(userOrderActionLocalId, 23));
		buffer.position(235);
	    buffer.put((byte) actionFlag);// [char, len=1(32bit), offset=235]
		buffer.position(240);
	    buffer.putDouble(240, limitPrice);
		buffer.position(248);
	    buffer.putInt(248, volumeChange);
		buffer.position(252);
	    buffer.putInt(252, frontId);
		buffer.position(256);
	    buffer.putInt(256, sessionId);
	    return buffer.array();
	}
}
