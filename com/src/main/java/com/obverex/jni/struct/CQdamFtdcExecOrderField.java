package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Fixed 584-byte native record. Char arrays and single chars are packed tightly, ints start on
 * multiples of 4 and doubles on multiples of 8; this produces the gaps noted below. The docs,
 * fromBytes and toBytes must change together.
 */
public class CQdamFtdcExecOrderField implements Serializable 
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
	 * 开平标志 [char, len=1(32bit), offset=212]
	 */
	public char offsetFlag;
	/**
	 * 套利类型 [char, len=1(32bit), offset=213]
	 */
	public char hedgeFlag;
	/**
	 * 数量 [int, len=4(32bit), offset=216]
	 */
	public int volume;
	/**
	 * 业务单元 [char, len=32(32bit), offset=220]
	 */
	public String businessUnit;
	/**
	 * 行权类型 [char, len=1(32bit), offset=252]
	 */
	public char actionType;
	/**
	 * 持仓方向 [char, len=1(32bit), offset=253]
	 */
	public char posiDirection;
	/**
	 * 是否预留持仓标志 [char, len=1(32bit), offset=254]
	 */
	public char reservePositionFlag;
	/**
	 * 是否平仓标志 [char, len=1(32bit), offset=255]
	 */
	public char closeFlag;
	/**
	 * 执行结果类型 [char, len=1(32bit), offset=256]
	 */
	public char execResultType;
	/**
	 * 交易日 [char, len=9(32bit), offset=257]
	 */
	public String tradingDay;
	/**
	 * 交易时间 [char, len=9(32bit), offset=266]
	 */
	public String insertTime;
	/**
	 * 报单来源 [char, len=1(32bit), offset=275]
	 */
	public char orderSource;
	/**
	 * 报单状态 [char, len=1(32bit), offset=276]
	 */
	public char orderStatus;
	/**
	 * 撤销时间 [char, len=9(32bit), offset=277]
	 */
	public String cancelTime;
	/**
	 * 撤销操作用户 [char, len=19(32bit), offset=286]
	 */
	public String cancelUserId;
	/**
	 * 成交数量 [int, len=4(32bit), offset=308]
	 */
	public int volumeTraded;
	/**
	 * 行权实际数量 [int, len=4(32bit), offset=312]
	 */
	public int volumeRemain;
	/**
	 * 弃权数量 [int, len=4(32bit), offset=316]
	 */
	public int volumeCancled;
	/**
	 * 错误代码 [int, len=4(32bit), offset=320]
	 */
	public int errorId;
	/**
	 * 错误信息 [char, len=129(32bit), offset=324]
	 */
	public String errorMsg;
	/**
	 * 增量弃权数量 [int, len=4(32bit), offset=456]
	 */
	public int volumeIncCancled;
	/**
	 * 增量成交数量 [int, len=4(32bit), offset=460]
	 */
	public int volumeIncTraded;
	/**
	 * 资金账号 [char, len=19(32bit), offset=464]
	 */
	public String accountId;
	/**
	 * 前置编号 [int, len=4(32bit), offset=484]
	 */
	public int frontId;
	/**
	 * 会话编号 [int, len=4(32bit), offset=488]
	 */
	public int sessionId;
	/**
	 * 请求编号 [int, len=4(32bit), offset=492]
	 */
	public int requestId;
	/**
	 * 各笔费用 [double, len=8(32bit), offset=496]
	 */
	public double eachFee;
	/**
	 * 各笔保证金 [double, len=8(32bit), offset=504]
	 */
	public double eachMargin;
	/**
	 * 各笔权利金 [double, len=8(32bit), offset=512]
	 */
	public double eachPremium;
	/**
	 * IP地址 [char, len=21(32bit), offset=520]
	 */
	public String iPAddress;
	/**
	 * MAC地址 [char, len=21(32bit), offset=541]
	 */
	public String macAddress;
	/**
	 * 营业部编号 [char, len=16(32bit), offset=562]
	 */
	public String branchId;
	/**
	 * 序号 [int, len=4(32bit), offset=580]
	 */
	public int recNum;
	/**
	 * Returns null when data is null or not exactly 584 bytes. Otherwise it reads every field at a
	 * fixed offset, with numbers in native byte order.
	 */
	public static CQdamFtdcExecOrderField fromBytes(byte[] data) {
		if(data==null||data.length!=584) return null;
		ByteBuffer buffer = ByteBuffer.wrap(data);
		buffer.order(ByteOrder.nativeOrder());
		CQdamFtdcExecOrderField cFdc = new CQdamFtdcExecOrderField();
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
		// Single-byte flags widen through a signed byte, so 0x80..0xFF read as chars
		// 0xFF80..0xFFFF. The cast back to byte in toBytes restores the original byte.
		cFdc.offsetFlag = (char) data[pos];// [char, len=1(32bit), offset=212]
		pos = 213;
		cFdc.hedgeFlag = (char) data[pos];// [char, len=1(32bit), offset=213]
		// hedgeFlag ends at 213, and 214..215 are padding, so volume starts at 216.
		pos=216;
		cFdc.volume = buffer.getInt(pos);// [int, len=4(32bit), offset=216]
		pos = 220;
		// businessUnit fills 220..251 exactly. The five one-byte flags that follow sit at 252..256
		// with no gaps.
		cFdc.businessUnit = BufferUtil.c2str(data,pos,32);// [char, len=32(32bit), offset=220]
		pos = 252;
		cFdc.actionType = (char) data[pos];// [char, len=1(32bit), offset=252]
		pos = 253;
		cFdc.posiDirection = (char) data[pos];// [char, len=1(32bit), offset=253]
		pos = 254;
		cFdc.reservePositionFlag = (char) data[pos];// [char, len=1(32bit), offset=254]
		pos = 255;
		cFdc.closeFlag = (char) data[pos];// [char, len=1(32bit), offset=255]
		pos = 256;
		cFdc.execResultType = (char) data[pos];// [char, len=1(32bit), offset=256]
		pos = 257;
		// tradingDay, insertTime, the two flags and cancelTime run back to back from 257 to 285.
		cFdc.tradingDay = BufferUtil.c2str(data,pos,9);// [char, len=9(32bit), offset=257]
		pos = 266;
		cFdc.insertTime = BufferUtil.c2str(data,pos,9);// [char, len=9(32bit), offset=266]
		pos = 275;
		cFdc.orderSource = (char) data[pos];// [char, len=1(32bit), offset=275]
		pos = 276;
		cFdc.orderStatus = (char) data[pos];// [char, len=1(32bit), offset=276]
		pos = 277;
		cFdc.cancelTime = BufferUtil.c2str(data,pos,9);// [char, len=9(32bit), offset=277]
		pos = 286;
		cFdc.cancelUserId = BufferUtil.c2str(data,pos,19);// [char, len=19(32bit), offset=286]
		// cancelUserId ends at 304. Bytes 305..307 pad to the int at 308.
		pos=308;
		cFdc.volumeTraded = buffer.getInt(pos);// [int, len=4(32bit), offset=308]
		pos=312;
		cFdc.volumeRemain = buffer.getInt(pos);// [int, len=4(32bit), offset=312]
		pos=316;
		cFdc.volumeCancled = buffer.getInt(pos);// [int, len=4(32bit), offset=316]
		pos=320;
		cFdc.errorId = buffer.getInt(pos);// [int, len=4(32bit), offset=320]
		pos = 324;
		cFdc.errorMsg = BufferUtil.c2str(data,pos,129);// [char, len=129(32bit), offset=324]
		// errorMsg covers 324..452. Bytes 453..455 pad to 456.
		pos=456;
		cFdc.volumeIncCancled = buffer.getInt(pos);// [int, len=4(32bit), offset=456]
		pos=460;
		cFdc.volumeIncTraded = buffer.getInt(pos);// [int, len=4(32bit), offset=460]
		pos = 464;
		cFdc.accountId = BufferUtil.c2str(data,pos,19);// [char, len=19(32bit), offset=464]
		// accountId covers 464..482. Byte 483 pads to 484.
		pos=484;
		cFdc.frontId = buffer.getInt(pos);// [int, len=4(32bit), offset=484]
		pos=488;
		cFdc.sessionId = buffer.getInt(pos);// [int, len=4(32bit), offset=488]
		pos=492;
		cFdc.requestId = buffer.getInt(pos);// [int, len=4(32bit), offset=492]
		// requestId ends at 495, so eachFee lands on 496 with no padding. The three doubles fill
		// 496..519.
		pos=496;
		cFdc.eachFee = buffer.getDouble(pos);// [double, len=8(32bit), offset=496]
		pos=504;
		cFdc.eachMargin = buffer.getDouble(pos);// [double, len=8(32bit), offset=504]
		pos=512;
		cFdc.eachPremium = buffer.getDouble(pos);// [double, len=8(32bit), offset=512]
		pos = 520;
		cFdc.iPAddress = BufferUtil.c2str(data,pos,21);// [char, len=21(32bit), offset=520]
		pos = 541;
		cFdc.macAddress = BufferUtil.c2str(data,pos,21);// [char, len=21(32bit), offset=541]
		pos = 562;
		cFdc.branchId = BufferUtil.c2str(data,pos,16);// [char, len=16(32bit), offset=562]
		// branchId covers 562..577, and 578..579 pad to recNum at 580. recNum ends exactly at 583,
		// so there is no trailing padding.
		pos=580;
		cFdc.recNum = buffer.getInt(pos);// [int, len=4(32bit), offset=580]
		return cFdc;
	}
	/**
	 * Zero-filled 584-byte buffer, so all padding bytes are written as 0. Only the relative puts
	 * use the position set before them.
	 */
	public byte[] toBytes() {
	    ByteBuffer buffer = ByteBuffer.allocate(584);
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
	    // Only the low 8 bits of each flag are written, so a char above 0xFF loses its high byte.
	    buffer.put((byte) offsetFlag);// [char, len=1(32bit), offset=212]
		buffer.position(213);
	    buffer.put((byte) hedgeFlag);// [char, len=1(32bit), offset=213]
		buffer.position(216);
	    buffer.putInt(216, volume);
		buffer.position(220);
	    // businessUnit is followed directly by the flags at 252..256. The array put here stays
	    // within 220..251 only if it is at most 32 bytes.
	    buffer.put(BufferUtil.str2c(businessUnit, 32));
		buffer.position(252);
	    buffer.put((byte) actionType);// [char, len=1(32bit), offset=252]
		buffer.position(253);
	    buffer.put((byte) posiDirection);// [char, len=1(32bit), offset=253]
		buffer.position(254);
	    buffer.put((byte) reservePositionFlag);// [char, len=1(32bit), offset=254]
		buffer.position(255);
	    buffer.put((byte) closeFlag);// [char, len=1(32bit), offset=255]
		buffer.position(256);
	    buffer.put((byte) execResultType);// [char, len=1(32bit), offset=256]
		buffer.position(257);
	    buffer.put(BufferUtil.str2c(tradingDay, 9));
		buffer.position(266);
	    buffer.put(BufferUtil.str2c(insertTime, 9));
		buffer.position(275);
	    buffer.put((byte) orderSource);// [char, len=1(32bit), offset=275]
		buffer.position(276);
	    buffer.put((byte) orderStatus);// [char, len=1(32bit), offset=276]
		buffer.position(277);
	    buffer.put(BufferUtil.str2c(cancelTime, 9));
		buffer.position(286);
	    buffer.put(BufferUtil.str2c(cancelUserId, 19));
		buffer.position(308);
	    buffer.putInt(308, volumeTraded);
		buffer.position(312);
	    buffer.putInt(312, volumeRemain);
		buffer.position(316);
	    buffer.putInt(316, volumeCancled);
		buffer.position(320);
	    buffer.putInt(320, errorId);
		buffer.position(324);
	    buffer.put(BufferUtil.str2c(errorMsg, 129));
		buffer.position(456);
	    buffer.putInt(456, volumeIncCancled);
		buffer.position(460);
	    buffer.putInt(460, volumeIncTraded);
		buffer.position(464);
	    buffer.put(BufferUtil.str2c(accountId, 19));
		buffer.position(484);
	    buffer.putInt(484, frontId);
		buffer.position(488);
	    buffer.putInt(488, sessionId);
		buffer.position(492);
	    buffer.putInt(492, requestId);
		buffer.position(496);
	    buffer.putDouble(496, eachFee);
		buffer.position(504);
	    buffer.putDouble(504, eachMargin);
		buffer.position(512);
	    buffer.putDouble(512, eachPremium);
		buffer.position(520);
	    buffer.put(BufferUtil.str2c(iPAddress, 21));
		buffer.position(541);
	    buffer.put(BufferUtil.str2c(macAddress, 21));
		buffer.position(562);
	    buffer.put(BufferUtil.str2c(branchId, 16));
		buffer.position(580);
	    buffer.putInt(580, recNum);
	    return buffer.array();
	}
}
