/*
 * Converts a 136-byte record holding an int, a 129-byte text field and a flag byte to and from
 * Java fields, with the int read and written in native byte order; fromBytes returns null unless
 * the array is exactly 136 bytes long.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcChangeSeatStatusField implements Serializable {

    /**  API ID*/
	public int aPIId;
    /**  席位号*/
	public String seatId;
    /**  买卖方向*/
	public char seatDirection;


    public static CQdamFtdcChangeSeatStatusField fromBytes(byte[] data) {
        if (data == null || data.length != 136) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        CQdamFtdcChangeSeatStatusField field = new CQdamFtdcChangeSeatStatusField();
        
        field.aPIId = buffer.getInt(0);
        field.seatId = BufferUtil.c2str(data, 4, 129);
        // seatDirection follows seatId directly at 4 + 129 = 133; bytes 134–135 are never read and
        // toBytes leaves them zero, making the size 136, a multiple of four.
        field.seatDirection = (char)data[133];
        return field;
    }

    public byte[] toBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(136).order(ByteOrder.nativeOrder());
        buffer.position(0);
        buffer.putInt(0, this.aPIId);
        buffer.position(4);
        buffer.put(BufferUtil.str2c(this.seatId, 129));
        buffer.position(133);
        buffer.put((byte)this.seatDirection);
        return buffer.array();
    }
}
