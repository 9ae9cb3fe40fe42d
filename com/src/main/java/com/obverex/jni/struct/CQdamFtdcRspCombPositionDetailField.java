/*
 * Converts the 256-byte native record of a combined-position leg to Java fields and back. It holds
 * dates, identifiers, one-byte flags, ints and margin doubles. Both methods hard-code the same
 * offsets, and the gaps between fields keep each int on a multiple of 4 and each double on a
 * multiple of 8. Numbers use native byte order, and toBytes leaves every gap zero. In this record
 * hedgeFlag comes before direction, the reverse of the 192-byte position detail record.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcRspCombPositionDetailField implements Serializable {

    /**
     * 交易日
     **/
    public String tradingDay;

    /**
     * 开仓日期
     **/
    public String openDate;

    /**
     * 交易所代码
     **/
    public String exchangeId;

    /**
     * 结算编号
     **/
    public int settlementId;

    /**
     * 经纪公司代码
     **/
    public String brokerId;

    /**
     * 投资者id
     **/
    public String investorId;

    /**
     * 组合编号
     **/
    public String comTradeId;

    /**
     * 成交编号
     **/
    public String tradeId;

    /**
     * 合约id
     **/
    public String instrumentId;

    /**
     * 投机套保标志
     **/
    public char hedgeFlag;

    /**
     * 买卖方向
     **/
    public char direction;

    /**
     * 持仓量
     **/
    public int position;

    /**
     * 保证金
     **/
    public double margin;

    /**
     * 交易所保证金
     **/
    public double exchMargin;

    /**
     * 按照金额类型保证金率
     **/
    public double marginRateByMoney;

    /**
     * 按照手数类型保证金率
     **/
    public double marginRateByVolume;

    /**
     * 单腿编号
     **/
    public int legId;

    /**
     * 单腿乘数
     **/
    public int legMultiple;

    /**
     * 组合持仓合约编码
     **/
    public String cmbInstrumentId;

    /**
     * 成交组号
     **/
    public int tradeGroupId;

    /**
     * 从byte数组中读取数据生成CQdamFtdcRspCombPositionDetailField实例。
     */
    public static CQdamFtdcRspCombPositionDetailField fromBytes(byte[] bytes) {
        // Only a 256-byte array is decoded. Null or any other size yields null.
        if (bytes == null || bytes.length != 256) {
            return null;
        }
        ByteBuffer buf = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
        CQdamFtdcRspCombPositionDetailField inst = new CQdamFtdcRspCombPositionDetailField();

        inst.tradingDay = BufferUtil.c2str(bytes, 0, 9);
        inst.openDate = BufferUtil.c2str(bytes, 9, 9);
        inst.exchangeId = BufferUtil.c2str(bytes, 18, 11);
        // exchangeId ends at byte 28, so bytes 29 to 31 are skipped to align the int at 32.
        inst.settlementId = buf.getInt(32);
        inst.brokerId = BufferUtil.c2str(bytes, 36, 11);
        inst.investorId = BufferUtil.c2str(bytes, 47, 19);
        inst.comTradeId = BufferUtil.c2str(bytes, 66, 33);
        inst.tradeId = BufferUtil.c2str(bytes, 99, 33);
        inst.instrumentId = BufferUtil.c2str(bytes, 132, 31);
        inst.hedgeFlag = (char) bytes[163];
        inst.direction = (char) bytes[164];
        // Bytes 165 to 167 are skipped to align this int at 168.
        inst.position = buf.getInt(168);
        // The int at 168 ends at 171, so bytes 172 to 175 are skipped to put the first double at
        // 176. Four doubles then fill 176 to 207.
        inst.margin = buf.getDouble(176);
        inst.exchMargin = buf.getDouble(184);
        inst.marginRateByMoney = buf.getDouble(192);
        inst.marginRateByVolume = buf.getDouble(200);
        inst.legId = buf.getInt(208);
        inst.legMultiple = buf.getInt(212);
        // cmbInstrumentId covers 216 to 246, and byte 247 is skipped so tradeGroupId aligns at
        // 248.
        inst.cmbInstrumentId = BufferUtil.c2str(bytes, 216, 31);
        // tradeGroupId occupies 248 to 251. Bytes 252 to 255 pad the record to 256 and are not
        // read.
        inst.tradeGroupId = buf.getInt(248);
        return inst;
    }

    /**
     * 生成在C++端使用的数据。
     */
    public byte[] toBytes() {
        ByteBuffer buf = ByteBuffer.allocate(256).order(ByteOrder.nativeOrder());
        buf.position(0);
        buf.put(BufferUtil.str2c(tradingDay, 9));
        buf.position(9);
        buf.put(BufferUtil.str2c(openDate, 9));
        buf.position(18);
        buf.put(BufferUtil.str2c(exchangeId, 11));
        buf.position(32);
        // The index in putInt, not the preceding position call, decides where the int is written.
        buf.putInt(32, settlementId);
        buf.position(36);
        buf.put(BufferUtil.str2c(brokerId, 11));
        buf.position(47);
        buf.put(BufferUtil.str2c(investorId, 19));
        buf.position(66);
        buf.put(BufferUtil.str2c(comTradeId, 33));
        buf.position(99);
        buf.put(BufferUtil.str2c(tradeId, 33));
        buf.position(132);
        buf.put(BufferUtil.str2c(instrumentId, 31));
        buf.position(163);
        // Only the low 8 bits of each char are written.
        buf.put((byte) hedgeFlag);
        buf.position(164);
        buf.put((byte) direction);
        buf.position(168);
        buf.putInt(168, position);
        buf.position(176);
        buf.putDouble(176, margin);
        buf.position(184);
        buf.putDouble(184, exchMargin);
        buf.position(192);
        buf.putDouble(192, marginRateByMoney);
        buf.position(200);
        buf.putDouble(200, marginRateByVolume);
        buf.position(208);
        buf.putInt(208, legId);
        buf.position(212);
        buf.putInt(212, legMultiple);
        buf.position(216);
        buf.put(BufferUtil.str2c(cmbInstrumentId, 31));
        buf.position(248);
        buf.putInt(248, tradeGroupId);
        // The gaps 29–31, 165–167, 172–175, 247 and 252–255 stay zero because allocate zero-fills.
        return buf.array();
    }
}
