/*
 * Maps an 840-byte order record in the platform's native layout to public Java fields and back.
 * fromBytes accepts only an array of exactly 840 bytes and reads each field from a fixed offset:
 * text slots through BufferUtil.c2str, one-byte codes by casting a single byte, and ints and
 * doubles through a ByteBuffer in native byte order. toBytes writes the same fields at the same
 * offsets into a fresh zero-filled 840-byte array. The two methods share one offset and width
 * table written out twice, so a change to one slot must be made in both, or round trips shift
 * every later field.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Holds one order record as plain mutable fields; every char field carries one raw byte and every
 * String field one fixed-width text slot of the record.
 */
public class CQdamFtdcOrderField implements Serializable {
	
	public String brokerId;
	public String investorId;
	public String userId;
	public String userOrderLocalId;
	public String userCustom;
	public String exchangeId;
	public String orderSysId;
	public String instrumentId;
	public char orderPriceType;
	public char direction;
	public char offsetFlag;
	public char hedgeFlag;
	public double limitPrice;
	public int volume;
	public char timeCondition;
	public String gTDDate;
	public char volumeCondition;
	public int minVolume;
	public double stopPrice;
	public char forceCloseReason;
	public int isAutoSuspend;
	public String businessUnit;
	public char businessType;
	public String tradingDay;
	public String insertTime;
	public char orderSource;
	public char orderStatus;
	public String cancelTime;
	public String cancelUserId;
	public int volumeTraded;
	public int volumeRemain;
	public int volumeCancled;
	public int errorId;
	public String errorMsg;
	public int volumeIncCancled;
	public int volumeIncTraded;
	public String accountId;
	public int frontId;
	public int sessionId;
	public int requestId;
	public double eachFee;
	public double eachMargin;
	public double eachPremium;
	public String iPAddress;
	public String macAddress;
	public String branchId;
	public int recNum;
	public String hDSerialId;
	public String branchName;

	/**
	 * Returns null rather than throwing when the input is null or not exactly 840 bytes long; an
	 * 839-byte array, for example, yields null.
	 */
	public static CQdamFtdcOrderField fromBytes(byte[] data) {
		if (data == null || data.length != 840) {
			return null;
		} else {
			// The buffer wraps the same array, and only absolute getInt and getDouble calls are
			// made on it, so its position never matters; native order means a record produced on
			// one byte order decodes wrongly on the other.
			ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
			CQdamFtdcOrderField bean = new CQdamFtdcOrderField();
			// Text slots are laid end to end: brokerId takes bytes 0 to 10, so investorId starts
			// at 11, and 11 plus its width 19 gives userId's offset 30.
			bean.brokerId = BufferUtil.c2str(data, 0, 11);
			bean.investorId = BufferUtil.c2str(data, 11, 19);
			bean.userId = BufferUtil.c2str(data, 30, 19);
			bean.userOrderLocalId = BufferUtil.c2str(data, 49, 23);
			bean.userCustom = BufferUtil.c2str(data, 72, 65);
			bean.exchangeId = BufferUtil.c2str(data, 137, 11);
			bean.orderSysId = BufferUtil.c2str(data, 148, 33);
			bean.instrumentId = BufferUtil.c2str(data, 181, 31);
			// Casting a signed byte to char sign-extends, so bytes 0x00 to 0x7F become the same
			// code point (0x30 gives '0'), while 0x80 to 0xFF become U+FF80 to U+FFFF.
			bean.orderPriceType = (char) data[212];
			bean.direction = (char) data[213];
			bean.offsetFlag = (char) data[214];
			bean.hedgeFlag = (char) data[215];
			// Every double starts at a multiple of 8 and every int at a multiple of 4; the bytes
			// skipped to reach them are never read.
			bean.limitPrice = buffer.getDouble(216);
			bean.volume = buffer.getInt(224);
			bean.timeCondition = (char) data[228];
			bean.gTDDate = BufferUtil.c2str(data, 229, 9);
			bean.volumeCondition = (char) data[238];
			// Byte 239, between volumeCondition at 238 and minVolume at 240, is skipped, as are
			// 244 to 247 before stopPrice at 248.
			bean.minVolume = buffer.getInt(240);
			bean.stopPrice = buffer.getDouble(248);
			bean.forceCloseReason = (char) data[256];
			// Bytes 257 to 259 after forceCloseReason are skipped so that isAutoSuspend lands on
			// 260, a multiple of 4.
			bean.isAutoSuspend = buffer.getInt(260);
			bean.businessUnit = BufferUtil.c2str(data, 264, 32);
			bean.businessType = (char) data[296];
			bean.tradingDay = BufferUtil.c2str(data, 297, 9);
			bean.insertTime = BufferUtil.c2str(data, 306, 9);
			bean.orderSource = (char) data[315];
			bean.orderStatus = (char) data[316];
			bean.cancelTime = BufferUtil.c2str(data, 317, 9);
			bean.cancelUserId = BufferUtil.c2str(data, 326, 19);
			// cancelUserId ends at byte 344, so 345 to 347 are skipped before volumeTraded at 348.
			bean.volumeTraded = buffer.getInt(348);
			bean.volumeRemain = buffer.getInt(352);
			bean.volumeCancled = buffer.getInt(356);
			bean.errorId = buffer.getInt(360);
			bean.errorMsg = BufferUtil.c2str(data, 364, 129);
			// errorMsg spans 364 to 492; bytes 493 to 495 are skipped to reach the int at 496.
			bean.volumeIncCancled = buffer.getInt(496);
			bean.volumeIncTraded = buffer.getInt(500);
			bean.accountId = BufferUtil.c2str(data, 504, 19);
			// accountId ends at 522, leaving byte 523 unread before frontId at 524.
			bean.frontId = buffer.getInt(524);
			bean.sessionId = buffer.getInt(528);
			bean.requestId = buffer.getInt(532);
			bean.eachFee = buffer.getDouble(536);
			bean.eachMargin = buffer.getDouble(544);
			bean.eachPremium = buffer.getDouble(552);
			bean.iPAddress = BufferUtil.c2str(data, 560, 21);
			bean.macAddress = BufferUtil.c2str(data, 581, 21);
			bean.branchId = BufferUtil.c2str(data, 602, 16);
			// branchId ends at 617, so bytes 618 and 619 are skipped before recNum at 620.
			bean.recNum = buffer.getInt(620);
			bean.hDSerialId = BufferUtil.c2str(data, 624, 129);
			// branchName ends at byte 833; bytes 834 to 839 are never read and bring the record
			// length to 840, a multiple of 8.
			bean.branchName = BufferUtil.c2str(data, 753, 81);
			return bean;
		}
	}

	/**
	 * Always returns a new 840-byte array; bytes not covered by any field, such as 239 or 834 to
	 * 839, stay zero from the allocation.
	 */
	public byte[] toBytes() {
		ByteBuffer buffer = ByteBuffer.allocate(840).order(ByteOrder.nativeOrder());
		// Each relative put writes at the position set just before it, so the slot width given to
		// str2c here must match the width fromBytes passes to c2str for the same field.
		buffer.position(0); buffer.put(BufferUtil.str2c(brokerId, 11));
		buffer.position(11); buffer.put(BufferUtil.str2c(investorId, 19));
		buffer.position(30); buffer.put(BufferUtil.str2c(userId, 19));
		buffer.position(49); buffer.put(BufferUtil.str2c(userOrderLocalId, 23));
		buffer.position(72); buffer.put(BufferUtil.str2c(userCustom, 65));
		buffer.position(137); buffer.put(BufferUtil.str2c(exchangeId, 11));
		buffer.position(148); buffer.put(BufferUtil.str2c(orderSysId, 33));
		buffer.position(181); buffer.put(BufferUtil.str2c(instrumentId, 31));
		// Casting back to byte keeps only the low 8 bits, so a char decoded from 0xFF as U+FFFF is
		// written as 0xFF again and the round trip holds.
		buffer.position(212); buffer.put((byte) orderPriceType);
		buffer.position(213); buffer.put((byte) direction);
		buffer.position(214); buffer.put((byte) offsetFlag);
		buffer.position(215); buffer.put((byte) hedgeFlag);
		// putDouble and putInt with an index are absolute writes that use the given offset and
		// leave the position alone, so the offset inside the call is the one that counts.
		buffer.position(216); buffer.putDouble(216, limitPrice);
		buffer.position(224); buffer.putInt(224, volume);
		buffer.position(228); buffer.put((byte) timeCondition);
		buffer.position(229); buffer.put(BufferUtil.str2c(gTDDate, 9));
		buffer.position(238); buffer.put((byte) volumeCondition);
		buffer.position(240); buffer.putInt(240, minVolume);
		buffer.position(248); buffer.putDouble(248, stopPrice);
		buffer.position(256); buffer.put((byte) forceCloseReason);
		buffer.position(260); buffer.putInt(260, isAutoSuspend);
		buffer.position(264); buffer.put(BufferUtil.str2c(businessUnit, 32));
		buffer.position(296); buffer.put((byte) businessType);
		buffer.position(297); buffer.put(BufferUtil.str2c(tradingDay, 9));
		buffer.position(306); buffer.put(BufferUtil.str2c(insertTime, 9));
		buffer.position(315); buffer.put((byte) orderSource);
		buffer.position(316); buffer.put((byte) orderStatus);
		buffer.position(317); buffer.put(BufferUtil.str2c(cancelTime, 9));
		buffer.position(326); buffer.put(BufferUtil.str2c(cancelUserId, 19));
		buffer.position(348); buffer.putInt(348, volumeTraded);
		buffer.position(352); buffer.putInt(352, volumeRemain);
		buffer.position(356); buffer.putInt(356, volumeCancled);
		buffer.position(360); buffer.putInt(360, errorId);
		buffer.position(364); buffer.put(BufferUtil.str2c(errorMsg, 129));
		buffer.position(496); buffer.putInt(496, volumeIncCancled);
		buffer.position(500); buffer.putInt(500, volumeIncTraded);
		buffer.position(504); buffer.put(BufferUtil.str2c(accountId, 19));
		buffer.position(524); buffer.putInt(524, frontId);
		buffer.position(528); buffer.putInt(528, sessionId);
		buffer.position(532); buffer.putInt(532, requestId);
		buffer.position(536); buffer.putDouble(536, eachFee);
		buffer.position(544); buffer.putDouble(544, eachMargin);
		buffer.position(552); buffer.putDouble(552, eachPremium);
		buffer.position(560); buffer.put(BufferUtil.str2c(iPAddress, 21));
		buffer.position(581); buffer.put(BufferUtil.str2c(macAddress, 21));
		buffer.position(602); buffer.put(BufferUtil.str2c(branchId, 16));
		buffer.position(620); buffer.putInt(620, recNum);
		buffer.position(624); buffer.put(BufferUtil.str2c(hDSerialId, 129));
		buffer.position(753); buffer.put(BufferUtil.str2c(branchName, 81));
		return buffer.array();
	}
}
