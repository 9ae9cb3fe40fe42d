/*
 * Converts between this object and a 752-byte native-order buffer that mirrors a C-style struct of
 * text slots, one-byte flags, ints and doubles. Padding places each int on a multiple of 4 and
 * each double on a multiple of 8. fromBytes advances a running offset, reading text with
 * BufferUtil.c2str and numbers through a ByteBuffer wrapped over the same array. toBytes writes
 * the fields in the same order with BufferUtil.str2c and resets the position after every field.
 * Field order, widths, padding steps and size must change together in both methods.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcQuoteField implements Serializable {

	/**
	 * Totals 752: fields and padding end at 746 after askOrderSysId, and the last 6 bytes are
	 * trailing padding.
	 */
	static int size = 11 + 19 + 19 + 23 + 65 + 11 + 31 + 33 + 33 + 3 + 8 + 4
			+ 1 + 1 + 2 + 8 + 4 + 1 + 1 + 32 + 23 + 23 + 9 + 9 + 1 + 1 + 9 + 19
			+ 4 + 4 + 4 + 4 + 129 + 3 + 4 + 4 + 19 + 1 + 4 + 4 + 4 + 8 + 8 + 8
			+ 21 + 21 + 16 + 2 + 4 + 33 + 33 + 6;

	public String brokerId;
	public String investorId;
	public String userId;
	public String userOrderLocalId;
	public String userCustom;
	public String exchangeId;
	public String instrumentId;
	public String orderSysId;
	public String forQuoteSysId;
	public double askPrice;
	public int askVolume;
	public char askOffsetFlag;
	public char askHedgeFlag;
	public double bidPrice;
	public int bidVolume;
	public char bidOffsetFlag;
	public char bidHedgeFlag;
	public String businessUnit;
	public String bidOrderRef;
	public String askOrderRef;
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
	public String bidOrderSysId;
	public String askOrderSysId;

	public static CQdamFtdcQuoteField fromBytes(byte[] buf) {
		if (buf == null || buf.length != size) {
			return null;
		}
		// Wrapping shares buf, so the absolute getInt and getDouble calls read the same bytes that
		// c2str reads, and the wrapper's position never moves.
		ByteBuffer bb = ByteBuffer.wrap(buf).order(ByteOrder.nativeOrder());
		CQdamFtdcQuoteField field = new CQdamFtdcQuoteField();
		int index = 0;

		{
			int len = 11;
			field.brokerId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 19;
			field.investorId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 19;
			field.userId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 23;
			field.userOrderLocalId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 65;
			field.userCustom = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 11;
			field.exchangeId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 31;
			field.instrumentId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 33;
			field.orderSysId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 33;
			field.forQuoteSysId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		// align to 8 bytes for the double
		// forQuoteSysId ends at 245. Since 245 % 8 = 5, three bytes are skipped and askPrice is
		// read at 248.
		index += 8 - index % 8;

		field.askPrice = bb.getDouble(index);
		index += 8;

		field.askVolume = bb.getInt(index);
		index += 4;

		// Each flag is a single byte widened to char, so a byte above 127 becomes a char near
		// 0xFFFF.
		field.askOffsetFlag = (char) buf[index];
		index += 1;
		field.askHedgeFlag = (char) buf[index];
		index += 1;
		// align to 8 bytes for the double
		// The ask flags end at 262. Since 262 % 8 = 6, two bytes are skipped and bidPrice is read
		// at 264.
		index += 8 - index % 8;
		field.bidPrice = bb.getDouble(index);
		index += 8;

		// bidPrice occupies 264 to 272, so bidVolume sits at 272 and the two bid flags at 276 and
		// 277.
		field.bidVolume = bb.getInt(index);
		index += 4;

		field.bidOffsetFlag = (char) buf[index];
		index += 1;
		field.bidHedgeFlag = (char) buf[index];
		index += 1;

		{
			int len = 32;
			field.businessUnit = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 23;
			field.bidOrderRef = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 23;
			field.askOrderRef = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 9;
			field.tradingDay = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 9;
			field.insertTime = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		field.orderSource = (char) buf[index];
		index += 1;
		field.orderStatus = (char) buf[index];
		index += 1;
		{
			int len = 9;
			field.cancelTime = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 19;
			field.cancelUserId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		// cancelUserId ends at 404, already a multiple of 4, so the four ints follow with no
		// padding and end at 420, where errorMsg begins.
		field.volumeTraded = bb.getInt(index);
		index += 4;

		field.volumeRemain = bb.getInt(index);
		index += 4;

		field.volumeCancled = bb.getInt(index);
		index += 4;

		field.errorId = bb.getInt(index);
		index += 4;

		{
			int len = 129;
			field.errorMsg = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		// align to 4 bytes for the int
		// errorMsg ends at 549. Since 549 % 4 = 1, three bytes are skipped and volumeIncCancled is
		// read at 552.
		index += 4 - index % 4;

		field.volumeIncCancled = bb.getInt(index);
		index += 4;

		field.volumeIncTraded = bb.getInt(index);
		index += 4;

		{
			int len = 19;
			field.accountId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		// align to 4 bytes for the int
		// accountId ends at 579, so one byte is skipped and frontId is read at 580.
		index += 4 - index % 4;

		// frontId, sessionId and requestId take bytes 580 to 592.
		field.frontId = bb.getInt(index);
		index += 4;

		field.sessionId = bb.getInt(index);
		index += 4;

		field.requestId = bb.getInt(index);
		index += 4;

		// requestId ends at 592, a multiple of 8, so the three doubles need no padding and run
		// from 592 to 616.
		field.eachFee = bb.getDouble(index);
		index += 8;

		field.eachMargin = bb.getDouble(index);
		index += 8;

		field.eachPremium = bb.getDouble(index);
		index += 8;

		{
			// The two address slots and branchId span 616 to 674.
			int len = 21;
			field.iPAddress = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 21;
			field.macAddress = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 16;
			field.branchId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		// align to 4 bytes for the int
		// branchId ends at 674, so two bytes are skipped and recNum is read at 676.
		index += 4 - index % 4;

		field.recNum = bb.getInt(index);
		index += 4;

		{
			// The two 33-byte slots take bytes 680 to 746.
			int len = 33;
			field.bidOrderSysId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 33;
			field.askOrderSysId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		return field;
	}

	/**
	 * After each numeric or padding put, position(index) keeps the cursor equal to index, so index
	 * must grow by exactly the bytes each field occupies.
	 */
	public byte[] toBytes() {
		ByteBuffer bb = ByteBuffer.allocate(size)
				.order(ByteOrder.nativeOrder());
		{
			int len = 11;
			bb.position(0);
			bb.put(BufferUtil.str2c(brokerId, len));
			bb.position(11);
		}
		{
			int len = 19;
			bb.put(BufferUtil.str2c(investorId, len));
			bb.position(30);
		}
		{
			int len = 19;
			bb.put(BufferUtil.str2c(userId, len));
			bb.position(49);
		}
		{
			int len = 23;
			bb.put(BufferUtil.str2c(userOrderLocalId, len));
			bb.position(72);
		}
		{
			int len = 65;
			bb.put(BufferUtil.str2c(userCustom, len));
			bb.position(137);
		}
		{
			int len = 11;
			bb.put(BufferUtil.str2c(exchangeId, len));
			bb.position(148);
		}
		{
			int len = 31;
			bb.put(BufferUtil.str2c(instrumentId, len));
			bb.position(179);
		}
		{
			int len = 33;
			bb.put(BufferUtil.str2c(orderSysId, len));
			bb.position(212);
		}
		{
			int len = 33;
			bb.put(BufferUtil.str2c(forQuoteSysId, len));
			bb.position(245);
		}
		// The text slots above end at 245 through hard-coded positions; from here on, index drives
		// every position.
		int index = 245;
		// pad to 8-byte alignment for the double
		bb.put(new byte[8 - index % 8]);
		index = index + (8 - index % 8);
		bb.position(index);

		bb.putDouble(askPrice);
		index += 8;
		bb.position(index);

		bb.putInt(askVolume);
		index += 4;
		bb.position(index);

		bb.put((byte) askOffsetFlag);
		index++;
		bb.position(index);
		bb.put((byte) askHedgeFlag);
		index++;
		bb.position(index);
		// pad to 8-byte alignment for the double
		bb.put(new byte[8 - index % 8]);
		index = index + (8 - index % 8);
		bb.position(index);
		bb.putDouble(bidPrice);
		index += 8;
		bb.position(index);

		bb.putInt(bidVolume);
		index += 4;
		bb.position(index);

		bb.put((byte) bidOffsetFlag);
		index++;
		bb.position(index);
		bb.put((byte) bidHedgeFlag);
		index++;
		bb.position(index);

		{
			// Here index advances by the slot width rather than by a literal offset; businessUnit
			// starts at 278.
			int len = 32;
			bb.put(BufferUtil.str2c(businessUnit, len));
			index += len;
			bb.position(index);
		}
		{
			int len = 23;
			bb.put(BufferUtil.str2c(bidOrderRef, len));
			index += len;
			bb.position(index);
		}
		{
			int len = 23;
			bb.put(BufferUtil.str2c(askOrderRef, len));
			index += len;
			bb.position(index);
		}
		{
			int len = 9;
			bb.put(BufferUtil.str2c(tradingDay, len));
			index += len;
			bb.position(index);
		}
		{
			int len = 9;
			bb.put(BufferUtil.str2c(insertTime, len));
			index += len;
			bb.position(index);
		}
		bb.put((byte) orderSource);
		index++;
		bb.position(index);
		bb.put((byte) orderStatus);
		index++;
		bb.position(index);
		{
			int len = 9;
			bb.put(BufferUtil.str2c(cancelTime, len));
			index += len;
			bb.position(index);
		}
		{
			int len = 19;
			bb.put(BufferUtil.str2c(cancelUserId, len));
			index += len;
			bb.position(index);
		}
		// index is 404 here, already 4-aligned, so volumeTraded is written with no padding.
		bb.putInt(volumeTraded);
		index += 4;
		bb.position(index);

		bb.putInt(volumeRemain);
		index += 4;
		bb.position(index);

		bb.putInt(volumeCancled);
		index += 4;
		bb.position(index);

		bb.putInt(errorId);
		index += 4;
		bb.position(index);

		{
			int len = 129;
			bb.put(BufferUtil.str2c(errorMsg, len));
			index += len;
			bb.position(index);
		}
		// pad to 4-byte alignment for the int
		bb.put(new byte[4 - index % 4]);
		index = index + (4 - index % 4);
		bb.position(index);

		bb.putInt(volumeIncCancled);
		index += 4;
		bb.position(index);

		bb.putInt(volumeIncTraded);
		index += 4;
		bb.position(index);

		{
			int len = 19;
			bb.put(BufferUtil.str2c(accountId, len));
			index += len;
			bb.position(index);
		}
		// pad to 4-byte alignment for the int
		bb.put(new byte[4 - index % 4]);
		index = index + (4 - index % 4);
		bb.position(index);

		bb.putInt(frontId);
		index += 4;
		bb.position(index);

		bb.putInt(sessionId);
		index += 4;
		bb.position(index);

		bb.putInt(requestId);
		index += 4;
		bb.position(index);

		// index is 592 here, so the doubles are already 8-aligned and no padding is written.
		bb.putDouble(eachFee);
		index += 8;
		bb.position(index);

		bb.putDouble(eachMargin);
		index += 8;
		bb.position(index);

		bb.putDouble(eachPremium);
		index += 8;
		bb.position(index);

		{
			int len = 21;
			bb.put(BufferUtil.str2c(iPAddress, len));
			index += len;
			bb.position(index);
		}
		{
			int len = 21;
			bb.put(BufferUtil.str2c(macAddress, len));
			index += len;
			bb.position(index);
		}
		{
			int len = 16;
			bb.put(BufferUtil.str2c(branchId, len));
			index += len;
			bb.position(index);
		}
		// pad to 4-byte alignment for the int
		bb.put(new byte[4 - index % 4]);
		index = index + (4 - index % 4);
		bb.position(index);

		bb.putInt(recNum);
		index += 4;
		bb.position(index);

		{
			int len = 33;
			bb.put(BufferUtil.str2c(bidOrderSysId, len));
			index += len;
			bb.position(index);
		}
		{
			int len = 33;
			bb.put(BufferUtil.str2c(askOrderSysId, len));
			index += len;
			bb.position(index);
		}
		// The final 6 bytes, 746 to 751, keep the zeros that ByteBuffer.allocate starts with.
		return bb.array();
	}

}
