/*
 * Converts a margin record between public fields and a fixed 112-byte native-order buffer.
 * fromBytes decodes an array of exactly that size, and toBytes writes the same offsets into a new
 * array.
 */
package com.obverex.jni.struct;

import static com.obverex.jni.util.BufferUtil.c2str;
import static com.obverex.jni.util.BufferUtil.str2c;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcRspInvestorMarginField implements Serializable {
	public String brokerId;
	public String exchangeId;
	public String investorId;
	public String instrumentId;
	public char hedgeFlag;
	public double longMarginRate;
	public double longMarginAmt;
	public double shortMarginRate;
	public double shortMarginAmt;

	public static CQdamFtdcRspInvestorMarginField fromBytes(byte[] bytes) {
		// Any array that is null or not exactly 112 bytes gives null.
		if (bytes == null || bytes.length != 112) {
			return null;
		}

		ByteBuffer bb = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
		CQdamFtdcRspInvestorMarginField f = new CQdamFtdcRspInvestorMarginField();
		f.brokerId = c2str(bytes, 0, 11);
		f.exchangeId = c2str(bytes, 11, 11);
		f.investorId = c2str(bytes, 22, 19);
		f.instrumentId = c2str(bytes, 41, 31);
		// hedgeFlag is one byte at 72, widened to char with sign extension, and the (byte) cast in
		// toBytes undoes that.
		f.hedgeFlag = (char) bytes[72];
		// Bytes 73 to 79 are skipped so that the first double sits on an 8-byte boundary at 80.
		f.longMarginRate = bb.getDouble(80);
		f.longMarginAmt = bb.getDouble(88);
		f.shortMarginRate = bb.getDouble(96);
		f.shortMarginAmt = bb.getDouble(104);
		return f;
	}

	public byte[] toBytes() {
		ByteBuffer bb = ByteBuffer.allocate(112).order(ByteOrder.nativeOrder());
		bb.position(0);
		bb.put(str2c(brokerId, 11));
		bb.position(11);
		bb.put(str2c(exchangeId, 11));
		bb.position(22);
		bb.put(str2c(investorId, 19));
		bb.position(41);
		bb.put(str2c(instrumentId, 31));
		bb.position(72);
		bb.put((byte) hedgeFlag);
		bb.position(80);
		bb.putDouble(80, longMarginRate);
		bb.position(88);
		bb.putDouble(88, longMarginAmt);
		bb.position(96);
		bb.putDouble(96, shortMarginRate);
		bb.position(104);
		bb.putDouble(104, shortMarginAmt);
		return bb.array();
	}
}
