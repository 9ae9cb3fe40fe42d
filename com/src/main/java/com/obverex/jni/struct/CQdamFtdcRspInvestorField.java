/*
 * Converts an investor record between public fields and a fixed 184-byte native-order buffer that
 * mixes strings, single-byte chars and ints. fromBytes decodes an array of exactly that size, and
 * toBytes writes the same layout. Padding bytes between fields are skipped on read and left zero
 * on write.
 */
package com.obverex.jni.struct;

import static com.obverex.jni.util.BufferUtil.c2str;
import static com.obverex.jni.util.BufferUtil.str2c;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcRspInvestorField implements Serializable {
	public String brokerId;
	public String investorId;
	public String investorName;
	public char investorType;
	public String groupId;
	public String groupName;
	public String alias;
	public char linkType;
	public String parentInvestorId;
	public int loginStatus;
	public char positionType;
	public char selfTradeAvoidType;
	public char tradingRight;
	public int checkAccount;
	public int checkPosition;
	public int orderWarning;
	public int qryUpAccPosi;
	public char distributeType;

	public static CQdamFtdcRspInvestorField fromBytes(byte[] bytes) {
		if (bytes == null || bytes.length != 184) {
			return null;
		}

		ByteBuffer bb = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
		CQdamFtdcRspInvestorField f = new CQdamFtdcRspInvestorField();
		f.brokerId = c2str(bytes, 0, 11);
		f.investorId = c2str(bytes, 11, 19);
		f.investorName = c2str(bytes, 30, 31);
		// Casting a byte to char sign-extends it, so a byte of 0x80 or above becomes a char from
		// 0xFF80 up. For example, 0xC1 reads as 0xFFC1, and the (byte) cast in toBytes keeps only
		// its low 8 bits, so the round trip still gives 0xC1.
		f.investorType = (char) bytes[61];
		f.groupId = c2str(bytes, 62, 19);
		f.groupName = c2str(bytes, 81, 31);
		f.alias = c2str(bytes, 112, 21);
		f.linkType = (char) bytes[133];
		f.parentInvestorId = c2str(bytes, 134, 19);
		// parentInvestorId ends at 153, and the int starts at 156 on a 4-byte boundary; bytes 153
		// to 155 are skipped.
		f.loginStatus = bb.getInt(156);
		f.positionType = (char) bytes[160];
		f.selfTradeAvoidType = (char) bytes[161];
		f.tradingRight = (char) bytes[162];
		// Byte 163 after tradingRight is padding that brings checkAccount to 164.
		f.checkAccount = bb.getInt(164);
		f.checkPosition = bb.getInt(168);
		f.orderWarning = bb.getInt(172);
		f.qryUpAccPosi = bb.getInt(176);
		// distributeType is the last field at 180, and bytes 181 to 183 pad the record out to 184,
		// a multiple of 4.
		f.distributeType = (char) bytes[180];
		return f;
	}

	public byte[] toBytes() {
		// allocate zero-fills, so the padding bytes come out as zeros.
		ByteBuffer bb = ByteBuffer.allocate(184).order(ByteOrder.nativeOrder());
		bb.position(0);
		bb.put(str2c(brokerId, 11));
		bb.position(11);
		bb.put(str2c(investorId, 19));
		bb.position(30);
		bb.put(str2c(investorName, 31));
		bb.position(61);
		bb.put((byte) investorType);
		bb.position(62);
		bb.put(str2c(groupId, 19));
		bb.position(81);
		bb.put(str2c(groupName, 31));
		bb.position(112);
		bb.put(str2c(alias, 21));
		bb.position(133);
		bb.put((byte) linkType);
		bb.position(134);
		bb.put(str2c(parentInvestorId, 19));
		bb.position(156);
		bb.putInt(156, loginStatus);
		bb.position(160);
		bb.put((byte) positionType);
		bb.position(161);
		bb.put((byte) selfTradeAvoidType);
		bb.position(162);
		bb.put((byte) tradingRight);
		bb.position(164);
		bb.putInt(164, checkAccount);
		bb.position(168);
		bb.putInt(168, checkPosition);
		bb.position(172);
		bb.putInt(172, orderWarning);
		bb.position(176);
		bb.putInt(176, qryUpAccPosi);
		bb.position(180);
		bb.put((byte) distributeType);
		return bb.array();
	}
}
