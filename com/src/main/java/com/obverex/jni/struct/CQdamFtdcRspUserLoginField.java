/*
 * Converts a 412-byte login-response record to and from an object of text slots and native-order
 * ints. fromBytes walks a running offset through fixed-width text slots and ints, while toBytes
 * writes the same slots at hard-coded absolute offsets. The two methods must agree byte for byte,
 * so a width changed in one needs the same change in the other.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcRspUserLoginField implements Serializable {
    public String tradingDay;
    public String brokerId;
    public String userId;
    public String loginTime;
    public String maxOrderLocalId;
    public String tradingSystemName;
    public int dataCenterId;
    public int privateFlowSize;
    public int userFlowSize;
    public String loginInfo;
    public int sessionId;
    public int frontId;

    public static CQdamFtdcRspUserLoginField fromBytes(byte[] data) {
        // Any other length, including an empty array, yields null rather than a partly filled
        // object, so callers must check the result.
        if (data == null || data.length != 412) return null;
        // Native order makes getInt read the ints as the local machine lays them out; the text
        // slots are read from the raw array, not through this buffer.
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        CQdamFtdcRspUserLoginField field = new CQdamFtdcRspUserLoginField();
        int offset = 0;
        field.tradingDay = BufferUtil.c2str(data, offset, 9);
        offset += 9;
        field.brokerId = BufferUtil.c2str(data, offset, 11);
        offset += 11;
        field.userId = BufferUtil.c2str(data, offset, 19);
        offset += 19;
        field.loginTime = BufferUtil.c2str(data, offset, 9);
        offset += 9;
        field.maxOrderLocalId = BufferUtil.c2str(data, offset, 23);
        offset += 23;
        field.tradingSystemName = BufferUtil.c2str(data, offset, 61);
        offset += 61;
        field.dataCenterId = buffer.getInt(offset);
        offset += 4;
        field.privateFlowSize = buffer.getInt(offset);
        offset += 4;
        field.userFlowSize = buffer.getInt(offset);
        offset += 4;
        field.loginInfo = BufferUtil.c2str(data, offset, 257);
        offset += 257;
        // auto-aligned for int at offset 404
        offset = 404;
        // loginInfo ends at 144 + 257 = 401, and the next int starts at the next multiple of 4,
        // which is 404, so bytes 401 to 403 are skipped.
        field.sessionId = buffer.getInt(offset);
        offset += 4;
        field.frontId = buffer.getInt(offset);
        return field;
    }

    public byte[] toBytes() {
        // allocate zero-fills, so the padding bytes 401 to 403, and any slot bytes that str2c does
        // not supply, stay zero.
        ByteBuffer buffer = ByteBuffer.allocate(412).order(ByteOrder.nativeOrder());
        buffer.position(0);
        buffer.put(BufferUtil.str2c(tradingDay, 9));
        buffer.position(9);
        buffer.put(BufferUtil.str2c(brokerId, 11));
        buffer.position(20);
        buffer.put(BufferUtil.str2c(userId, 19));
        buffer.position(39);
        buffer.put(BufferUtil.str2c(loginTime, 9));
        buffer.position(48);
        buffer.put(BufferUtil.str2c(maxOrderLocalId, 23));
        buffer.position(71);
        buffer.put(BufferUtil.str2c(tradingSystemName, 61));
        buffer.position(132);
        buffer.putInt(132, dataCenterId);
        buffer.position(136);
        buffer.putInt(136, privateFlowSize);
        buffer.position(140);
        buffer.putInt(140, userFlowSize);
        buffer.position(144);
        buffer.put(BufferUtil.str2c(loginInfo, 257));
        buffer.position(404);
        buffer.putInt(404, sessionId);
        buffer.position(408);
        buffer.putInt(408, frontId);
        return buffer.array();
    }
}
