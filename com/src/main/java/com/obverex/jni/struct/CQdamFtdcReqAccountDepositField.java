/*
 * Converts between this object and a 104-byte native-order buffer. It holds four text slots ending
 * at 70, 2 padding bytes, a double at 72, a one-byte direction flag at 80, a 19-byte text slot
 * from 81 to 100, and 4 trailing padding bytes. fromBytes reads with BufferUtil.c2str and a
 * wrapped ByteBuffer at a running offset. toBytes writes with BufferUtil.str2c, zero padding and
 * fixed positions.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcReqAccountDepositField implements Serializable {

	/**
	 * Sums to 104, including 2 padding bytes before the double and 4 trailing bytes after userId.
	 */
	static int size = 11 + 21 + 19 + 19 + 2 + 8 + 1 + 19 + 4;

	public String brokerId;
	public String accountSeqNo;
	public String accountId;
	public String investorId;
	public double amount;
	public char amountDirection;
	public String userId;

	public static CQdamFtdcReqAccountDepositField fromBytes(byte[] buf) {
		if (buf == null || buf.length != size) {
			// Null, or any length but 104, returns null.
			return null;
		}
		ByteBuffer bb = ByteBuffer.wrap(buf).order(ByteOrder.nativeOrder());
		CQdamFtdcReqAccountDepositField field = new CQdamFtdcReqAccountDepositField();
		int index = 0;

		{
			int len = 11;
			field.brokerId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 21;
			field.accountSeqNo = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 19;
			field.accountId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 19;
			field.investorId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		// align to 8 bytes for the double
		// investorId ends at 70. Since 70 % 8 = 6, two bytes are skipped and amount is read at 72.
		index += 8 - index % 8;

		field.amount = bb.getDouble(index);
		index += 8;

		// The flag is one byte widened to char, so values above 127 become chars near 0xFFFF.
		field.amountDirection = (char) buf[index];
		index += 1;
		{
			int len = 19;
			field.userId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		return field;
	}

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
			int len = 21;
			bb.put(BufferUtil.str2c(accountSeqNo, len));
			bb.position(32);
		}
		{
			int len = 19;
			bb.put(BufferUtil.str2c(accountId, len));
			bb.position(51);
		}
		{
			int len = 19;
			bb.put(BufferUtil.str2c(investorId, len));
			bb.position(70);
		}
		int index = 70;
		// pad to 8-byte alignment for the double
		bb.put(new byte[8 - index % 8]);
		index = index + (8 - index % 8);
		bb.position(index);

		bb.putDouble(amount);
		index += 8;
		bb.position(index);

		bb.put((byte) amountDirection);
		index++;
		bb.position(index);
		{
			int len = 19;
			bb.put(BufferUtil.str2c(userId, len));
			// 81 + 19 is 100; bytes 100 to 103 stay zero from allocation.
			bb.position(81 + 19);
		}
		return bb.array();
	}

}
