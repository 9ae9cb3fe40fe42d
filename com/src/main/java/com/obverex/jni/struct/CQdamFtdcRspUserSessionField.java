/*
 * Converts a 364-byte session record to and from an object of text slots, a one-byte user type and
 * two native-order ints. fromBytes advances a running offset and jumps it where padding sits,
 * while toBytes writes each slot at an absolute offset. Both follow one layout in which ints start
 * on multiples of 4, so the offsets in the two methods must be kept in step.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcRspUserSessionField implements Serializable {
    public String brokerId;
    public String userId;
    public char userType;
    public int sessionId;
    public int frontId;
    public String loginTime;
    public String iPAddress;
    public String macAddress;
    public String userProductInfo;
    public String interfaceProductInfo;
    public String protocolInfo;
    public String hDSerialId;

    public static CQdamFtdcRspUserSessionField fromBytes(byte[] data) {
        if (data == null || data.length != 364) return null;
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        CQdamFtdcRspUserSessionField field = new CQdamFtdcRspUserSessionField();
        int offset = 0;
        field.brokerId = BufferUtil.c2str(data, offset, 11);
        offset += 11;
        field.userId = BufferUtil.c2str(data, offset, 19);
        offset += 19;
        // The byte is cast straight to char, so values above 127 become chars from 0xFF80 to
        // 0xFFFF; the (byte) cast in toBytes restores the original byte.
        field.userType = (char) data[offset]; offset += 1;
        // auto-aligned for int at offset 32
        offset = 32;
        // userType ends at 31, so byte 31 is padding and sessionId starts at 32, the next multiple
        // of 4.
        field.sessionId = buffer.getInt(offset);
        offset += 4;
        field.frontId = buffer.getInt(offset);
        offset += 4;
        field.loginTime = BufferUtil.c2str(data, offset, 9);
        offset += 9;
        field.iPAddress = BufferUtil.c2str(data, offset, 21);
        offset += 21;
        field.macAddress = BufferUtil.c2str(data, offset, 21);
        offset += 21;
        field.userProductInfo = BufferUtil.c2str(data, offset, 51);
        offset += 51;
        field.interfaceProductInfo = BufferUtil.c2str(data, offset, 51);
        offset += 51;
        field.protocolInfo = BufferUtil.c2str(data, offset, 41);
        offset += 41;
        // hDSerialId runs from 234 to 362; byte 363 is trailing padding that rounds the record up
        // to 364.
        field.hDSerialId = BufferUtil.c2str(data, offset, 129);
        return field;
    }

    public byte[] toBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(364).order(ByteOrder.nativeOrder());
        buffer.position(0);
        buffer.put(BufferUtil.str2c(brokerId, 11));
        buffer.position(11);
        buffer.put(BufferUtil.str2c(userId, 19));
        buffer.position(30);
        buffer.put((byte) userType);
        buffer.position(32);
        buffer.putInt(32, sessionId);
        buffer.position(36);
        buffer.putInt(36, frontId);
        buffer.position(40);
        buffer.put(BufferUtil.str2c(loginTime, 9));
        buffer.position(49);
        buffer.put(BufferUtil.str2c(iPAddress, 21));
        buffer.position(70);
        buffer.put(BufferUtil.str2c(macAddress, 21));
        buffer.position(91);
        buffer.put(BufferUtil.str2c(userProductInfo, 51));
        buffer.position(142);
        buffer.put(BufferUtil.str2c(interfaceProductInfo, 51));
        buffer.position(193);
        buffer.put(BufferUtil.str2c(protocolInfo, 41));
        buffer.position(234);
        buffer.put(BufferUtil.str2c(hDSerialId, 129));
        return buffer.array();
    }
}
