/*
 * Converts a 24-byte record of two 5-byte currency text slots and a native-order double to and
 * from an object; fromBytes returns null for any other length.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcRtnExchangeRateField implements Serializable {
    public String instCurrency;
    public String accCurrency;
    public double exchangeRate;

    public static CQdamFtdcRtnExchangeRateField fromBytes(byte[] data) {
        if (data == null || data.length != 24) return null;
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        CQdamFtdcRtnExchangeRateField field = new CQdamFtdcRtnExchangeRateField();
        int offset = 0;
        field.instCurrency = BufferUtil.c2str(data, offset, 5);
        offset += 5;
        field.accCurrency = BufferUtil.c2str(data, offset, 5);
        offset += 5;
        // auto-aligned for double at offset 16
        offset = 16;
        // The two text slots end at 10, and the double starts at the next multiple of 8, which is
        // 16. Bytes 10 to 15 are padding that toBytes leaves zero from allocate.
        field.exchangeRate = buffer.getDouble(offset);
        return field;
    }

    public byte[] toBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(24).order(ByteOrder.nativeOrder());
        buffer.position(0);
        buffer.put(BufferUtil.str2c(instCurrency, 5));
        buffer.position(5);
        buffer.put(BufferUtil.str2c(accCurrency, 5));
        buffer.position(16);
        buffer.putDouble(16, exchangeRate);
        return buffer.array();
    }
}
