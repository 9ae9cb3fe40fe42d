/*
 * Converts a position record between public fields and a fixed 264-byte native-order buffer that
 * interleaves doubles, ints, chars and strings. fromBytes decodes an array of exactly that size,
 * and toBytes writes the same offsets into a new array. Ints sit on 4-byte and doubles on 8-byte
 * boundaries, which leaves padding that neither method reads or sets.
 */
package com.obverex.jni.struct;

import static com.obverex.jni.util.BufferUtil.c2str;
import static com.obverex.jni.util.BufferUtil.str2c;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcRspInvestorPositionField implements Serializable {
	public String brokerId;
	public String exchangeId;
	public String investorId;
	public String instrumentId;
	public char direction;
	public char hedgeFlag;
	public double usedMargin;
	public int position;
	public double positionCost;
	public int ydPosition;
	public double ydPositionCost;
	public double frozenMargin;
	public int frozenPosition;
	public int frozenClosing;
	public double positionProfit;
	public double frozenPremium;
	public String lastTradeId;
	public String lastOrderLocalId;
	public int positionClose;
	public int ydPositionClose;
	public int ydFrozenClosing;
	public int openVolume;
	public int closeVolume;
	public double closeProfit;
	public int strikeFrozenPosition;
	public int abandonFrozenPosition;
	public double openCost;

	public static CQdamFtdcRspInvestorPositionField fromBytes(byte[] bytes) {
		// Any array that is null or not exactly 264 bytes gives null.
		if (bytes == null || bytes.length != 264) {
			return null;
		}

		ByteBuffer bb = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
		CQdamFtdcRspInvestorPositionField f = new CQdamFtdcRspInvestorPositionField();
		f.brokerId = c2str(bytes, 0, 11);
		f.exchangeId = c2str(bytes, 11, 11);
		f.investorId = c2str(bytes, 22, 19);
		f.instrumentId = c2str(bytes, 41, 31);
		// Both chars are single bytes widened with sign extension, and the (byte) casts in toBytes
		// restore the original bytes.
		f.direction = (char) bytes[72];
		f.hedgeFlag = (char) bytes[73];
		// Bytes 74 to 79 are padding, so usedMargin starts on an 8-byte boundary.
		f.usedMargin = bb.getDouble(80);
		// The int at 88 takes four bytes, and 92 to 95 pad up to positionCost at 96. The same
		// pattern leaves 108 to 111 empty after ydPosition.
		f.position = bb.getInt(88);
		f.positionCost = bb.getDouble(96);
		f.ydPosition = bb.getInt(104);
		f.ydPositionCost = bb.getDouble(112);
		f.frozenMargin = bb.getDouble(120);
		// Two ints fill 128 to 135 exactly, so no padding comes before positionProfit at 136.
		f.frozenPosition = bb.getInt(128);
		f.frozenClosing = bb.getInt(132);
		f.positionProfit = bb.getDouble(136);
		f.frozenPremium = bb.getDouble(144);
		// Two 33-byte strings fill 152 to 217, and bytes 218 and 219 pad up to the int at 220.
		f.lastTradeId = c2str(bytes, 152, 33);
		f.lastOrderLocalId = c2str(bytes, 185, 33);
		f.positionClose = bb.getInt(220);
		f.ydPositionClose = bb.getInt(224);
		f.ydFrozenClosing = bb.getInt(228);
		f.openVolume = bb.getInt(232);
		f.closeVolume = bb.getInt(236);
		// The five ints from 220 end at 240, so closeProfit falls on an 8-byte boundary with no
		// gap.
		f.closeProfit = bb.getDouble(240);
		f.strikeFrozenPosition = bb.getInt(248);
		f.abandonFrozenPosition = bb.getInt(252);
		// openCost fills the last eight bytes, 256 to 263.
		f.openCost = bb.getDouble(256);
		return f;
	}

	public byte[] toBytes() {
		// allocate zero-fills, so every padding gap comes out as zeros.
		ByteBuffer bb = ByteBuffer.allocate(264).order(ByteOrder.nativeOrder());
		bb.position(0);
		bb.put(str2c(brokerId, 11));
		bb.position(11);
		bb.put(str2c(exchangeId, 11));
		bb.position(22);
		bb.put(str2c(investorId, 19));
		bb.position(41);
		bb.put(str2c(instrumentId, 31));
		bb.position(72);
		bb.put((byte) direction);
		bb.position(73);
		bb.put((byte) hedgeFlag);
		bb.position(80);
		bb.putDouble(80, usedMargin);
		bb.position(88);
		bb.putInt(88, position);
		bb.position(96);
		bb.putDouble(96, positionCost);
		bb.position(104);
		bb.putInt(104, ydPosition);
		bb.position(112);
		bb.putDouble(112, ydPositionCost);
		bb.position(120);
		bb.putDouble(120, frozenMargin);
		bb.position(128);
		bb.putInt(128, frozenPosition);
		bb.position(132);
		bb.putInt(132, frozenClosing);
		bb.position(136);
		bb.putDouble(136, positionProfit);
		bb.position(144);
		bb.putDouble(144, frozenPremium);
		bb.position(152);
		bb.put(str2c(lastTradeId, 33));
		bb.position(185);
		bb.put(str2c(lastOrderLocalId, 33));
		bb.position(220);
		bb.putInt(220, positionClose);
		bb.position(224);
		bb.putInt(224, ydPositionClose);
		bb.position(228);
		bb.putInt(228, ydFrozenClosing);
		bb.position(232);
		bb.putInt(232, openVolume);
		bb.position(236);
		bb.putInt(236, closeVolume);
		bb.position(240);
		bb.putDouble(240, closeProfit);
		bb.position(248);
		bb.putInt(248, strikeFrozenPosition);
		bb.position(252);
		bb.putInt(252, abandonFrozenPosition);
		bb.position(256);
		bb.putDouble(256, openCost);
		return bb.array();
	}
}
