/*
 * Checks the byte form of the login request record. toBytes gives a fixed-size native layout, and
 * fromBytes reads it back field by field. fromBytes gives null for an array whose length differs
 * from the record's size.
 */
package com.obverex.jni.struct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

public class StructWireFormatTest {

	@Test
	public void paddedStructComesBackFieldByField() {
		CQdamFtdcReqUserLoginField login = new CQdamFtdcReqUserLoginField();
		login.tradingDay = "20261217";
		login.userId = "trader01";
		login.brokerId = "8888";
		login.password = "secret";
		login.macAddress = "00:11:22:33:44:55";
		login.dataCenterId = 0x01020304;
		login.oneTimePassword = "123456";
		// Chinese text is included so the round trip covers multi-byte characters as well as
		// ASCII.
		login.fieldContent = "交易员";

		byte[] bytes = login.toBytes();
		// The record is always 1488 bytes. The int dataCenterId sits at offset 268 in native byte
		// order.
		assertEquals(1488, bytes.length);
		assertEquals(0x01020304, ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder()).getInt(268));

		CQdamFtdcReqUserLoginField back = CQdamFtdcReqUserLoginField.fromBytes(bytes);
		assertEquals("20261217", back.tradingDay);
		assertEquals("trader01", back.userId);
		assertEquals("8888", back.brokerId);
		assertEquals("secret", back.password);
		assertEquals("00:11:22:33:44:55", back.macAddress);
		assertEquals(0x01020304, back.dataCenterId);
		assertEquals("123456", back.oneTimePassword);
		// authCode was never set, yet it comes back as an empty string rather than null.
		assertEquals("", back.authCode);
		assertEquals("交易员", back.fieldContent);
	}

	@Test
	public void wrongLengthGivesNull() {
		// One byte short of the login record's 1488 gives null rather than a partial record, and
		// the same holds for the order record at a wrong length.
		assertNull(CQdamFtdcReqUserLoginField.fromBytes(new byte[1487]));
		assertNull(CQdamFtdcInputOrderField.fromBytes(new byte[305]));
	}
}
