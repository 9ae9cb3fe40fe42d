/*
 * Converts a 53-byte record of three text slots and two single-byte codes to and from an object.
 * Every field is either one byte wide or text, so the layout has no padding: exchangeId 0 to 10,
 * instrumentId 11 to 41, instrumentStatus at 42, enterTime 43 to 51 and enterReason at 52.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcSubInstrumentStatusField implements Serializable {
    public String exchangeId;
    public String instrumentId;
    public char instrumentStatus;
    public String enterTime;
    public char enterReason;

    public static CQdamFtdcSubInstrumentStatusField fromBytes(byte[] data) {
        if (data == null || data.length != 53) return null;
        CQdamFtdcSubInstrumentStatusField field = new CQdamFtdcSubInstrumentStatusField();
        int offset = 0;
        field.exchangeId = BufferUtil.c2str(data, offset, 11);
        offset += 11;
        field.instrumentId = BufferUtil.c2str(data, offset, 31);
        offset += 31;
        // Each code is one raw byte widened to char, and the (byte) cast in toBytes narrows it
        // back, so only the low 8 bits of a char set by a caller survive.
        field.instrumentStatus = (char) data[offset]; offset += 1;
        field.enterTime = BufferUtil.c2str(data, offset, 9);
        offset += 9;
        field.enterReason = (char) data[offset];
        return field;
    }

    public byte[] toBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(53).order(ByteOrder.nativeOrder());
        buffer.position(0);
        buffer.put(BufferUtil.str2c(exchangeId, 11));
        buffer.position(11);
        buffer.put(BufferUtil.str2c(instrumentId, 31));
        buffer.position(42);
        buffer.put((byte) instrumentStatus);
        buffer.position(43);
        buffer.put(BufferUtil.str2c(enterTime, 9));
        buffer.position(52);
        buffer.put((byte) enterReason);
        return buffer.array();
    }
}
