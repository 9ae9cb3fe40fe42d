/*
 * Holds a broker ID, user ID, old password and new password, and converts them to and from a fixed
 * 112-byte record of four fixed-width text fields, read by fromBytes and written by toBytes at the
 * same offsets.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcUserPasswordUpdateField implements Serializable {
    public String brokerId;
    public String userId;
    public String oldPassword;
    public String newPassword;

    public static CQdamFtdcUserPasswordUpdateField fromBytes(byte[] val) {
        // Anything but exactly 112 bytes yields null; the widths 11+19+41+41 add up to 112.
        if (val == null || val.length != 112) return null;
        CQdamFtdcUserPasswordUpdateField ret = new CQdamFtdcUserPasswordUpdateField();
        ret.brokerId = BufferUtil.c2str(val, 0, 11);
        ret.userId = BufferUtil.c2str(val, 11, 19);
        ret.oldPassword = BufferUtil.c2str(val, 30, 41);
        // Offsets 0, 11, 30 and 71 are each the sum of the earlier widths.
        ret.newPassword = BufferUtil.c2str(val, 71, 41);
        return ret;
    }

    public byte[] toBytes(){
        final int size = 112;
        final ByteBuffer buff = ByteBuffer.allocate(size).order(ByteOrder.nativeOrder());
        int pos = 0;
        // Position is set from pos before every put, so each field starts at its fixed offset
        // whatever the previous put wrote.
        buff.position(pos);
        buff.put(BufferUtil.str2c(this.brokerId, 11));
        pos += 11;
        buff.position(pos);
        buff.put(BufferUtil.str2c(this.userId, 19));
        pos += 19;
        buff.position(pos);
        buff.put(BufferUtil.str2c(this.oldPassword, 41));
        pos += 41;
        buff.position(pos);
        buff.put(BufferUtil.str2c(this.newPassword, 41));
        return buff.array();
    }
};
