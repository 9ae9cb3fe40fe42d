/*
 * Converts the 136-byte native result record to Java and back. The record holds a native-order int
 * return code at offset 0, followed by a 129-byte message text.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 返回数据的处理结果。
 */
public class CQdamFtdcRspInfoField implements Serializable {

    /**
     * 操作结果返回码
     */
    public int errorId;

    /**
     * 操作返回消息
     */
    public String errorMsg;

    /**
     * 从byte数组中读取数据生成CQdamFtdcRspInfoField实例。
     */
    public static CQdamFtdcRspInfoField fromBytes(byte[] bytes) {
        // Returns null unless exactly 136 bytes are given.
        if (bytes == null || bytes.length != 136) {
            return null;
        }
        ByteBuffer buf = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
        CQdamFtdcRspInfoField inst = new CQdamFtdcRspInfoField();

        inst.errorId = buf.getInt(0);
        // The message covers bytes 4 through 132. Bytes 133 to 135 pad the record to 136 and are
        // not read.
        inst.errorMsg = BufferUtil.c2str(bytes, 4, 129);
        return inst;
    }

    /**
     * 生成在C++端使用的数据。
     */
    public byte[] toBytes() {
        ByteBuffer buf = ByteBuffer.allocate(136).order(ByteOrder.nativeOrder());
        buf.position(0);
        buf.putInt(0, errorId);
        buf.position(4);
        // The message is written right after the 4-byte code. The trailing 3 bytes stay zero.
        buf.put(BufferUtil.str2c(errorMsg, 129));
        return buf.array();
    }
}
