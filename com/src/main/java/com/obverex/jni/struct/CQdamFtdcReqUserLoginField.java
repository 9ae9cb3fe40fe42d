/*
 * Converts between this object and a 1488-byte native-order buffer. It holds nine text slots
 * ending at 265, 3 padding bytes, an int at 268, then four more text slots, the last 1025 bytes
 * wide, ending exactly at 1488. fromBytes reads text with BufferUtil.c2str and reads the int
 * through a ByteBuffer wrapped over the same array, advancing a running offset. toBytes writes
 * with BufferUtil.str2c and moves to fixed offsets, so size, both methods and those offsets must
 * change together.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcReqUserLoginField implements Serializable {

	/**
	 * Sums to 1488, with 3 padding bytes before the int and no trailing padding, since 1488 is
	 * already a multiple of 4.
	 */
	static int size = 9 + 19 + 11 + 41 + 51 + 51 + 41 + 21 + 21 + 3 + 4 + 41
			+ 21 + 129 + 1025;

	public String tradingDay;
	public String userId;
	public String brokerId;
	public String password;
	public String userProductInfo;
	public String interfaceProductInfo;
	public String protocolInfo;
	public String iPAddress;
	public String macAddress;
	public int dataCenterId;
	public String oneTimePassword;
	public String clientIPAddress;
	public String authCode;
	public String fieldContent;

	public static CQdamFtdcReqUserLoginField fromBytes(byte[] buf) {
		// Any length other than 1488, or null, returns null.
		if (buf == null || buf.length != size) {
			return null;
		}
		ByteBuffer bb = ByteBuffer.wrap(buf).order(ByteOrder.nativeOrder());
		CQdamFtdcReqUserLoginField field = new CQdamFtdcReqUserLoginField();
		int index = 0;

		{
			int len = 9;
			field.tradingDay = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 19;
			field.userId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 11;
			field.brokerId = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 41;
			field.password = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 51;
			field.userProductInfo = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 51;
			field.interfaceProductInfo = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 41;
			field.protocolInfo = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 21;
			field.iPAddress = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 21;
			field.macAddress = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		// align to 4 bytes for the int
		// macAddress ends at 265. Since 265 % 4 = 1, three bytes are skipped and dataCenterId is
		// read at 268.
		index += 4 - index % 4;

		// The int is read in native byte order from 268, and the text that follows starts at 272.
		field.dataCenterId = bb.getInt(index);
		index += 4;

		{
			int len = 41;
			field.oneTimePassword = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 21;
			field.clientIPAddress = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 129;
			field.authCode = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		{
			int len = 1025;
			field.fieldContent = BufferUtil.c2str(buf, index, len);
			index += len;
		}

		return field;
	}

	public byte[] toBytes() {
		ByteBuffer bb = ByteBuffer.allocate(size)
				.order(ByteOrder.nativeOrder());
		{
			int len = 9;
			bb.position(0);
			bb.put(BufferUtil.str2c(tradingDay, len));
			bb.position(9);
		}
		{
			int len = 19;
			bb.put(BufferUtil.str2c(userId, len));
			bb.position(28);
		}
		{
			int len = 11;
			bb.put(BufferUtil.str2c(brokerId, len));
			bb.position(39);
		}
		{
			int len = 41;
			bb.put(BufferUtil.str2c(password, len));
			bb.position(80);
		}
		{
			int len = 51;
			bb.put(BufferUtil.str2c(userProductInfo, len));
			bb.position(131);
		}
		{
			int len = 51;
			bb.put(BufferUtil.str2c(interfaceProductInfo, len));
			bb.position(182);
		}
		{
			int len = 41;
			bb.put(BufferUtil.str2c(protocolInfo, len));
			bb.position(223);
		}
		{
			int len = 21;
			bb.put(BufferUtil.str2c(iPAddress, len));
			bb.position(244);
		}
		{
			int len = 21;
			bb.put(BufferUtil.str2c(macAddress, len));
			bb.position(265);
		}
		// The nine slots above end at 265 through hard-coded positions, and index picks up from
		// there.
		int index = 265;
		// pad to 4-byte alignment for the int
		bb.put(new byte[4 - index % 4]);
		index = index + (4 - index % 4);
		bb.position(index);

		bb.putInt(dataCenterId);
		index += 4;
		bb.position(index);

		{
			int len = 41;
			bb.put(BufferUtil.str2c(oneTimePassword, len));
			// index stands at 272 after the int. The remaining slots use literal start-plus-width
			// positions, 313, 334, 463 and finally 1488, the buffer's capacity.
			bb.position(272 + 41);
		}
		{
			int len = 21;
			bb.put(BufferUtil.str2c(clientIPAddress, len));
			bb.position(313 + 21);
		}
		{
			int len = 129;
			bb.put(BufferUtil.str2c(authCode, len));
			bb.position(334 + 129);
		}
		{
			int len = 1025;
			bb.put(BufferUtil.str2c(fieldContent, len));
			bb.position(463 + 1025);
		}
		return bb.array();
	}

}
