/*
 * Converts a 4-byte record holding one int in native byte order to and from an object, so the
 * bytes match the local machine's int layout; fromBytes returns null for any other length.
 */
package com.obverex.jni.struct;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcTopicSearchField implements Serializable {
    public int topicId;

    public static CQdamFtdcTopicSearchField fromBytes(byte[] data) {
        if (data == null || data.length != 4) return null;
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        CQdamFtdcTopicSearchField field = new CQdamFtdcTopicSearchField();
        int offset = 0;
        field.topicId = buffer.getInt(offset);
        return field;
    }

    public byte[] toBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(4).order(ByteOrder.nativeOrder());
        buffer.position(0);
        buffer.putInt(0, topicId);
        return buffer.array();
    }
}
