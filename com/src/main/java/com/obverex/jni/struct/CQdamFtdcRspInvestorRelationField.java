/*
 * Converts a relation record between public fields and a fixed 56-byte native-order buffer: three
 * strings and one int. fromBytes decodes an array of exactly that size, or returns null.
 */
package com.obverex.jni.struct;

import static com.obverex.jni.util.BufferUtil.c2str;
import static com.obverex.jni.util.BufferUtil.str2c;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcRspInvestorRelationField implements Serializable {
	public String brokerId;
	public String investorId;
	public String parentInvestorId;
	public int specifyNo;

	public static CQdamFtdcRspInvestorRelationField fromBytes(byte[] bytes) {
		if (bytes == null || bytes.length != 56) {
			return null;
		}

		ByteBuffer bb = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
		CQdamFtdcRspInvestorRelationField f = new CQdamFtdcRspInvestorRelationField();
		f.brokerId = c2str(bytes, 0, 11);
		f.investorId = c2str(bytes, 11, 19);
		f.parentInvestorId = c2str(bytes, 30, 19);
		// The strings end at 49, and bytes 49 to 51 are skipped so the int sits on a 4-byte
		// boundary at 52, ending the record at 56.
		f.specifyNo = bb.getInt(52);
		return f;
	}

	public byte[] toBytes() {
		// allocate zero-fills, so the skipped bytes come out as zeros.
		ByteBuffer bb = ByteBuffer.allocate(56).order(ByteOrder.nativeOrder());
		bb.position(0);
		bb.put(str2c(brokerId, 11));
		bb.position(11);
		bb.put(str2c(investorId, 19));
		bb.position(30);
		bb.put(str2c(parentInvestorId, 19));
		bb.position(52);
		bb.putInt(52, specifyNo);
		return bb.array();
	}
}
