/*
 * Wraps a single 65-byte text slot holding an instrument id and converts it to and from an object;
 * fromBytes returns null unless exactly 65 bytes arrive, and toBytes pads with zeros from
 * allocate.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcSubSpecificInstrumentField implements Serializable {
    public String instrumentId;

    public static CQdamFtdcSubSpecificInstrumentField fromBytes(byte[] data) {
        if (data == null || data.length != 65) return null;
        CQdamFtdcSubSpecificInstrumentField field = new CQdamFtdcSubSpecificInstrumentField();
        int offset = 0;
        field.instrumentId = BufferUtil.c2str(data, offset, 65);
        return field;
    }

    public byte[] toBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(65).order(ByteOrder.nativeOrder());
        buffer.position(0);
        buffer.put(BufferUtil.str2c(instrumentId, 65));
        return buffer.array();
    }
}
