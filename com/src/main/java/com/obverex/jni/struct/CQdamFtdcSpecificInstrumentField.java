/*
 * Wraps one 31-byte text slot holding an instrument id. fromBytes rejects any other length with
 * null, and toBytes writes the slot into a zero-filled 31-byte array. With no numeric field, the
 * native byte order set in toBytes has no effect on the output.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcSpecificInstrumentField implements Serializable {
    public String instrumentId;

    public static CQdamFtdcSpecificInstrumentField fromBytes(byte[] data) {
        if (data == null || data.length != 31) return null;
        CQdamFtdcSpecificInstrumentField field = new CQdamFtdcSpecificInstrumentField();
        int offset = 0;
        field.instrumentId = BufferUtil.c2str(data, offset, 31);
        return field;
    }

    public byte[] toBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(31).order(ByteOrder.nativeOrder());
        buffer.position(0);
        buffer.put(BufferUtil.str2c(instrumentId, 31));
        return buffer.array();
    }
}
