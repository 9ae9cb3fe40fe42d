/*
 * Converts an account record between public Java fields and a fixed 240-byte buffer in the host's
 * native byte order. fromBytes builds a new instance from an array of exactly that size, and
 * toBytes writes the current fields into a fresh array of the same size. Both methods use the same
 * offsets, so moving a field in one means moving it in the other.
 */
package com.obverex.jni.struct;

import static com.obverex.jni.util.BufferUtil.c2str;
import static com.obverex.jni.util.BufferUtil.str2c;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcRspInvestorAccountField implements Serializable {
	public String brokerId;
	public String investorId;
	public String accountId;
	public double preBalance;
	public double preAvailable;
	public double deposit;
	public double withdraw;
	public double margin;
	public double premium;
	public double fee;
	public double frozenMargin;
	public double frozenPremium;
	public double frozenFee;
	public double closeProfit;
	public double positionProfit;
	public double available;
	public double balance;
	public double longMargin;
	public double shortMargin;
	public double longFrozenMargin;
	public double shortFrozenMargin;
	public double dynamicRights;
	public double risk;
	public double otherFee;
	public double mortgage;
	public String currency;

	/**
	 * Returns null instead of throwing when the array is null or not exactly 240 bytes, so callers
	 * must check the result.
	 */
	public static CQdamFtdcRspInvestorAccountField fromBytes(byte[] bytes) {
		if (bytes == null || bytes.length != 240) {
			return null;
		}

		// Strings are cut straight from the array by offset and width, and the buffer is used only
		// for the doubles. Native order means a value written on a host of the other endianness
		// reads back scrambled.
		ByteBuffer bb = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
		CQdamFtdcRspInvestorAccountField f = new CQdamFtdcRspInvestorAccountField();
		f.brokerId = c2str(bytes, 0, 11);
		f.investorId = c2str(bytes, 11, 19);
		f.accountId = c2str(bytes, 30, 19);
		// The doubles start at 56, not at 49 where accountId ends, which puts each one on an
		// 8-byte boundary; bytes 49 to 55 hold no field.
		f.preBalance = bb.getDouble(56);
		f.preAvailable = bb.getDouble(64);
		f.deposit = bb.getDouble(72);
		f.withdraw = bb.getDouble(80);
		f.margin = bb.getDouble(88);
		f.premium = bb.getDouble(96);
		f.fee = bb.getDouble(104);
		f.frozenMargin = bb.getDouble(112);
		f.frozenPremium = bb.getDouble(120);
		f.frozenFee = bb.getDouble(128);
		f.closeProfit = bb.getDouble(136);
		f.positionProfit = bb.getDouble(144);
		f.available = bb.getDouble(152);
		f.balance = bb.getDouble(160);
		f.longMargin = bb.getDouble(168);
		f.shortMargin = bb.getDouble(176);
		f.longFrozenMargin = bb.getDouble(184);
		f.shortFrozenMargin = bb.getDouble(192);
		f.dynamicRights = bb.getDouble(200);
		f.risk = bb.getDouble(208);
		f.otherFee = bb.getDouble(216);
		f.mortgage = bb.getDouble(224);
		// currency covers bytes 232 to 236, and bytes 237 to 239 belong to no field.
		f.currency = c2str(bytes, 232, 5);
		return f;
	}

	public byte[] toBytes() {
		// allocate zero-fills the buffer, so every gap and the tail come out as zeros.
		ByteBuffer bb = ByteBuffer.allocate(240).order(ByteOrder.nativeOrder());
		bb.position(0);
		bb.put(str2c(brokerId, 11));
		// Each position call starts the next string at its fixed offset, whatever length str2c
		// returned before. A result that outruns the buffer throws BufferOverflowException.
		bb.position(11);
		bb.put(str2c(investorId, 19));
		bb.position(30);
		bb.put(str2c(accountId, 19));
		bb.position(56);
		// The absolute putDouble writes at the index given and ignores the position, so that index
		// alone places the eight bytes.
		bb.putDouble(56, preBalance);
		bb.position(64);
		bb.putDouble(64, preAvailable);
		bb.position(72);
		bb.putDouble(72, deposit);
		bb.position(80);
		bb.putDouble(80, withdraw);
		bb.position(88);
		bb.putDouble(88, margin);
		bb.position(96);
		bb.putDouble(96, premium);
		bb.position(104);
		bb.putDouble(104, fee);
		bb.position(112);
		bb.putDouble(112, frozenMargin);
		bb.position(120);
		bb.putDouble(120, frozenPremium);
		bb.position(128);
		bb.putDouble(128, frozenFee);
		bb.position(136);
		bb.putDouble(136, closeProfit);
		bb.position(144);
		bb.putDouble(144, positionProfit);
		bb.position(152);
		bb.putDouble(152, available);
		bb.position(160);
		bb.putDouble(160, balance);
		bb.position(168);
		bb.putDouble(168, longMargin);
		bb.position(176);
		bb.putDouble(176, shortMargin);
		bb.position(184);
		bb.putDouble(184, longFrozenMargin);
		bb.position(192);
		bb.putDouble(192, shortFrozenMargin);
		bb.position(200);
		bb.putDouble(200, dynamicRights);
		bb.position(208);
		bb.putDouble(208, risk);
		bb.position(216);
		bb.putDouble(216, otherFee);
		bb.position(224);
		bb.putDouble(224, mortgage);
		bb.position(232);
		bb.put(str2c(currency, 5));
		return bb.array();
	}
}
