/*
 * Converts a 50-byte record of three fixed-width text fields and one flag byte to and from Java
 * fields; fromBytes returns null unless the array is exactly 50 bytes long.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcAdviceRunModeField implements Serializable {

    /**  经纪公司代码*/
	public String brokerId;
    /**  投资者账号*/
	public String investorId;
    /**  用户代码*/
	public String userId;
    /**  运行模式*/
	public char runMode;


    public static CQdamFtdcAdviceRunModeField fromBytes(byte[] data) {
        if (data == null || data.length != 50) {
            return null;
        }
        CQdamFtdcAdviceRunModeField field = new CQdamFtdcAdviceRunModeField();
        
        // The fields are packed with no gaps: brokerId 0–10, investorId 11–29, userId 30–48, and
        // runMode in the last byte, 49.
        field.brokerId = BufferUtil.c2str(data, 0, 11);
        field.investorId = BufferUtil.c2str(data, 11, 19);
        field.userId = BufferUtil.c2str(data, 30, 19);
        field.runMode = (char)data[49];
        return field;
    }

    public byte[] toBytes() {
        // Only byte writes occur here, so the native byte order set on this buffer has no effect
        // on the output.
        ByteBuffer buffer = ByteBuffer.allocate(50).order(ByteOrder.nativeOrder());
        buffer.position(0);
        buffer.put(BufferUtil.str2c(this.brokerId, 11));
        buffer.position(11);
        buffer.put(BufferUtil.str2c(this.investorId, 19));
        buffer.position(30);
        buffer.put(BufferUtil.str2c(this.userId, 19));
        buffer.position(49);
        buffer.put((byte)this.runMode);
        return buffer.array();
    }
}
