/*
 * Converts a 2140-byte command record, a native-order int followed by five text slots, to and from
 * an object. fromBytes advances a running offset slot by slot and toBytes writes at the matching
 * absolute offsets, so both must change together.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcTBCommandField implements Serializable {
    public int commandNo;
    public String commandDate;
    public String commandTime;
    public String commandType;
    public String fieldName;
    public String fieldContent;

    public static CQdamFtdcTBCommandField fromBytes(byte[] data) {
        if (data == null || data.length != 2140) return null;
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        CQdamFtdcTBCommandField field = new CQdamFtdcTBCommandField();
        int offset = 0;
        // commandNo sits first at offset 0, so the int needs no alignment jump; the text slots
        // then follow at 4, 13, 22, 87 and 1112.
        field.commandNo = buffer.getInt(offset);
        offset += 4;
        field.commandDate = BufferUtil.c2str(data, offset, 9);
        offset += 9;
        field.commandTime = BufferUtil.c2str(data, offset, 9);
        offset += 9;
        field.commandType = BufferUtil.c2str(data, offset, 65);
        offset += 65;
        field.fieldName = BufferUtil.c2str(data, offset, 1025);
        offset += 1025;
        // fieldContent ends at 1112 + 1025 = 2137; bytes 2137 to 2139 pad the record to 2140, a
        // multiple of 4, and are never read.
        field.fieldContent = BufferUtil.c2str(data, offset, 1025);
        return field;
    }

    public byte[] toBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(2140).order(ByteOrder.nativeOrder());
        buffer.position(0);
        buffer.putInt(0, commandNo);
        buffer.position(4);
        buffer.put(BufferUtil.str2c(commandDate, 9));
        buffer.position(13);
        buffer.put(BufferUtil.str2c(commandTime, 9));
        buffer.position(22);
        buffer.put(BufferUtil.str2c(commandType, 65));
        buffer.position(87);
        buffer.put(BufferUtil.str2c(fieldName, 1025));
        buffer.position(1112);
        buffer.put(BufferUtil.str2c(fieldContent, 1025));
        return buffer.array();
    }
}
