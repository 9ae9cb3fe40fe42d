/*
 * Converts a fee record between public fields and a fixed 120-byte native-order buffer. fromBytes
 * decodes an array of that exact size into a new instance, and toBytes encodes the fields back
 * with the same offsets.
 */
package com.obverex.jni.struct;

import static com.obverex.jni.util.BufferUtil.c2str;
import static com.obverex.jni.util.BufferUtil.str2c;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcRspInvestorFeeField implements Serializable {
	public String brokerId;
	public String exchangeId;
	public String investorId;
	public String instrumentId;
	public double openFeeRate;
	public double openFeeAmt;
	public double offsetFeeRate;
	public double offsetFeeAmt;
	public double oTFeeRate;
	public double oTFeeAmt;

	public static CQdamFtdcRspInvestorFeeField fromBytes(byte[] bytes) {
		// Any array that is null or not exactly 120 bytes gives null rather than an exception.
		if (bytes == null || bytes.length != 120) {
			return null;
		}

		ByteBuffer bb = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
		CQdamFtdcRspInvestorFeeField f = new CQdamFtdcRspInvestorFeeField();
		f.brokerId = c2str(bytes, 0, 11);
		f.exchangeId = c2str(bytes, 11, 11);
		f.investorId = c2str(bytes, 22, 19);
		f.instrumentId = c2str(bytes, 41, 31);
		// The four strings fill bytes 0 to 71 with no gap (11+11+19+31 = 72), so the six doubles
		// follow at once at 72, 80, and so on up to 112.
		f.openFeeRate = bb.getDouble(72);
		f.openFeeAmt = bb.getDouble(80);
		f.offsetFeeRate = bb.getDouble(88);
		f.offsetFeeAmt = bb.getDouble(96);
		f.oTFeeRate = bb.getDouble(104);
		f.oTFeeAmt = bb.getDouble(112);
		return f;
	}

	public byte[] toBytes() {
		// Zero-filled by allocate, so unused string bytes stay zero.
		ByteBuffer bb = ByteBuffer.allocate(120).order(ByteOrder.nativeOrder());
		bb.position(0);
		bb.put(str2c(brokerId, 11));
		bb.position(11);
		bb.put(str2c(exchangeId, 11));
		bb.position(22);
		bb.put(str2c(investorId, 19));
		bb.position(41);
		bb.put(str2c(instrumentId, 31));
		bb.position(72);
		bb.putDouble(72, openFeeRate);
		bb.position(80);
		bb.putDouble(80, openFeeAmt);
		bb.position(88);
		bb.putDouble(88, offsetFeeRate);
		bb.position(96);
		bb.putDouble(96, offsetFeeAmt);
		bb.position(104);
		bb.putDouble(104, oTFeeRate);
		bb.position(112);
		bb.putDouble(112, oTFeeAmt);
		return bb.array();
	}
}
