/*
 * Converts a 56-byte record of a 31-byte text slot, a 21-byte text slot and a native-order int to
 * and from an object; fromBytes returns null when the length differs.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcShmDepthMarketDataField implements Serializable {
    public String instrumentId;
    public String iPAddress;
    public int topicId;

    public static CQdamFtdcShmDepthMarketDataField fromBytes(byte[] data) {
        if (data == null || data.length != 56) return null;
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        CQdamFtdcShmDepthMarketDataField field = new CQdamFtdcShmDepthMarketDataField();
        int offset = 0;
        field.instrumentId = BufferUtil.c2str(data, offset, 31);
        offset += 31;
        field.iPAddress = BufferUtil.c2str(data, offset, 21);
        offset += 21;
        // 31 + 21 = 52 is already a multiple of 4, so no padding jump is needed before topicId,
        // and the int fills bytes 52 to 55.
        field.topicId = buffer.getInt(offset);
        return field;
    }

    public byte[] toBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(56).order(ByteOrder.nativeOrder());
        buffer.position(0);
        buffer.put(BufferUtil.str2c(instrumentId, 31));
        buffer.position(31);
        buffer.put(BufferUtil.str2c(iPAddress, 21));
        buffer.position(52);
        buffer.putInt(52, topicId);
        return buffer.array();
    }
}
