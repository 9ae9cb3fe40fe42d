/*
 * Converts a 408-byte trade record to and from an object: ten text slots, three one-byte flags, a
 * price double, a volume int, two more text slots, an amount double, a one-byte type and two
 * branch text slots. fromBytes moves a running offset and forces it to each double's aligned
 * start, while toBytes writes every slot at an absolute offset. Doubles sit on multiples of 8 and
 * ints on multiples of 4, and the offsets in both methods must stay in step.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcTradeField implements Serializable {
    public String tradingDay;
    public String brokerId;
    public String investorId;
    public String userId;
    public String userOrderLocalId;
    public String userCustom;
    public String exchangeId;
    public String tradeId;
    public String orderSysId;
    public String instrumentId;
    public char direction;
    public char offsetFlag;
    public char hedgeFlag;
    public double tradePrice;
    public int tradeVolume;
    public String tradeTime;
    public String clearingPartId;
    public double tradeAmnt;
    public char tradeType;
    public String branchId;
    public String branchName;

    public static CQdamFtdcTradeField fromBytes(byte[] data) {
        // Null, empty or any length other than 408 gives null.
        if (data == null || data.length != 408) return null;
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        CQdamFtdcTradeField field = new CQdamFtdcTradeField();
        int offset = 0;
        field.tradingDay = BufferUtil.c2str(data, offset, 9);
        offset += 9;
        field.brokerId = BufferUtil.c2str(data, offset, 11);
        offset += 11;
        field.investorId = BufferUtil.c2str(data, offset, 19);
        offset += 19;
        field.userId = BufferUtil.c2str(data, offset, 19);
        offset += 19;
        field.userOrderLocalId = BufferUtil.c2str(data, offset, 23);
        offset += 23;
        field.userCustom = BufferUtil.c2str(data, offset, 65);
        offset += 65;
        field.exchangeId = BufferUtil.c2str(data, offset, 11);
        offset += 11;
        field.tradeId = BufferUtil.c2str(data, offset, 33);
        offset += 33;
        field.orderSysId = BufferUtil.c2str(data, offset, 33);
        offset += 33;
        field.instrumentId = BufferUtil.c2str(data, offset, 31);
        offset += 31;
        // Each flag is one raw byte widened to char, so bytes above 127 come back as chars from
        // 0xFF80 upward; the (byte) casts in toBytes restore them.
        field.direction = (char) data[offset]; offset += 1;
        field.offsetFlag = (char) data[offset]; offset += 1;
        field.hedgeFlag = (char) data[offset]; offset += 1;
        // auto-aligned for double at offset 264
        offset = 264;
        // The flags end at 257, and the next multiple of 8 is 264, so bytes 257 to 263 are padding
        // before tradePrice.
        field.tradePrice = buffer.getDouble(offset);
        offset += 8;
        // tradePrice ends at 272, a multiple of 4, so tradeVolume follows with no gap.
        field.tradeVolume = buffer.getInt(offset);
        offset += 4;
        field.tradeTime = BufferUtil.c2str(data, offset, 9);
        offset += 9;
        field.clearingPartId = BufferUtil.c2str(data, offset, 11);
        offset += 11;
        // auto-aligned for double at offset 296
        offset = 296;
        // clearingPartId ends at 285 + 11 = 296, already a multiple of 8, so this reset leaves the
        // offset unchanged and tradeAmnt has no padding before it.
        field.tradeAmnt = buffer.getDouble(offset);
        offset += 8;
        field.tradeType = (char) data[offset]; offset += 1;
        field.branchId = BufferUtil.c2str(data, offset, 16);
        offset += 16;
        // branchName runs from 321 to 401; bytes 402 to 407 pad the record to 408, a multiple of
        // 8, and neither method touches them.
        field.branchName = BufferUtil.c2str(data, offset, 81);
        return field;
    }

    public byte[] toBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(408).order(ByteOrder.nativeOrder());
        buffer.position(0);
        buffer.put(BufferUtil.str2c(tradingDay, 9));
        buffer.position(9);
        buffer.put(BufferUtil.str2c(brokerId, 11));
        buffer.position(20);
        buffer.put(BufferUtil.str2c(investorId, 19));
        buffer.position(39);
        buffer.put(BufferUtil.str2c(userId, 19));
        buffer.position(58);
        buffer.put(BufferUtil.str2c(userOrderLocalId, 23));
        buffer.position(81);
        buffer.put(BufferUtil.str2c(userCustom, 65));
        buffer.position(146);
        buffer.put(BufferUtil.str2c(exchangeId, 11));
        buffer.position(157);
        buffer.put(BufferUtil.str2c(tradeId, 33));
        buffer.position(190);
        buffer.put(BufferUtil.str2c(orderSysId, 33));
        buffer.position(223);
        buffer.put(BufferUtil.str2c(instrumentId, 31));
        buffer.position(254);
        buffer.put((byte) direction);
        buffer.position(255);
        buffer.put((byte) offsetFlag);
        buffer.position(256);
        buffer.put((byte) hedgeFlag);
        // The relative puts above leave the position at 257. putDouble writes by index and does
        // not depend on this position, and the gap bytes 257 to 263 stay zero from allocate.
        buffer.position(264);
        buffer.putDouble(264, tradePrice);
        buffer.position(272);
        buffer.putInt(272, tradeVolume);
        buffer.position(276);
        buffer.put(BufferUtil.str2c(tradeTime, 9));
        buffer.position(285);
        buffer.put(BufferUtil.str2c(clearingPartId, 11));
        buffer.position(296);
        buffer.putDouble(296, tradeAmnt);
        buffer.position(304);
        buffer.put((byte) tradeType);
        buffer.position(305);
        buffer.put(BufferUtil.str2c(branchId, 16));
        buffer.position(321);
        buffer.put(BufferUtil.str2c(branchName, 81));
        return buffer.array();
    }
}
