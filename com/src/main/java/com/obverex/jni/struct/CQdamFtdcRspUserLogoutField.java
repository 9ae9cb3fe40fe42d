/*
 * Maps a 30-byte record of two fixed-width text slots, 11 bytes at offset 0 and 19 bytes at offset
 * 11, to and from an object; fromBytes returns null for any other length.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcRspUserLogoutField implements Serializable {
    public String brokerId;
    public String userId;

    public static CQdamFtdcRspUserLogoutField fromBytes(byte[] data) {
        if (data == null || data.length != 30) return null;
        CQdamFtdcRspUserLogoutField field = new CQdamFtdcRspUserLogoutField();
        int offset = 0;
        field.brokerId = BufferUtil.c2str(data, offset, 11);
        offset += 11;
        field.userId = BufferUtil.c2str(data, offset, 19);
        return field;
    }

    public byte[] toBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(30).order(ByteOrder.nativeOrder());
        buffer.position(0);
        buffer.put(BufferUtil.str2c(brokerId, 11));
        // Repositioning to 11 keeps userId at its fixed start even if str2c returns fewer than 11
        // bytes.
        buffer.position(11);
        buffer.put(BufferUtil.str2c(userId, 19));
        return buffer.array();
    }
}
