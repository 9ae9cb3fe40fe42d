/*
 * Converts the 336-byte native record of an instrument description to Java fields and back. It
 * covers names, delivery period, order-volume limits, price limits, dates, option details and
 * one-byte type flags. fromBytes and toBytes hard-code one shared layout. Gaps keep each int on a
 * multiple of 4 and each double on a multiple of 8, ints and doubles use native byte order, and
 * bytes that are never written stay zero. Adding or resizing a field means shifting every later
 * offset in both methods and changing the length checked and allocated.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcRspInstrumentField implements Serializable {

    /**
     * 交易所代码
     **/
    public String exchangeId;

    /**
     * 品种代码
     **/
    public String productId;

    /**
     * 品种名称
     **/
    public String productName;

    /**
     * 合约id
     **/
    public String instrumentId;

    /**
     * 合约名称
     **/
    public String instrumentName;

    /**
     * 交割年份
     **/
    public int deliveryYear;

    /**
     * 交割月份
     **/
    public int deliveryMonth;

    /**
     * 限价单最大下单量
     **/
    public int maxLimitOrderVolume;

    /**
     * 限价单最小下单量
     **/
    public int minLimitOrderVolume;

    /**
     * 市价单最大下单量
     **/
    public int maxMarketOrderVolume;

    /**
     * 市价单最小下单量
     **/
    public int minMarketOrderVolume;

    /**
     * 合约乘数
     **/
    public int volumeMultiple;

    /**
     * 最小精度
     **/
    public double priceTick;

    /**
     * 币种
     **/
    public String currency;

    /**
     * 多头额度限制
     **/
    public int longPosLimit;

    /**
     * 空头额度限制
     **/
    public int shortPosLimit;

    /**
     * 合约跌停价
     **/
    public double lowerLimitPrice;

    /**
     * 合约涨停价
     **/
    public double upperLimitPrice;

    /**
     * 合约昨结算价
     **/
    public double preSettlementPrice;

    /**
     * 合约状态
     **/
    public char instrumentStatus;

    /**
     * 上市日期
     **/
    public String createDate;

    /**
     * 首次上市日期
     **/
    public String openDate;

    /**
     * 到期日
     **/
    public String expireDate;

    /**
     * 开始交割日
     **/
    public String startDelivDate;

    /**
     * 结束交割日
     **/
    public String endDelivDate;

    /**
     * 挂牌价
     **/
    public double basisPrice;

    /**
     * 当前是否交易
     **/
    public int isTrading;

    /**
     * 标的id
     **/
    public String underlyingInstrId;

    /**
     * 标的乘数
     **/
    public int underlyingMultiple;

    /**
     * 持仓类型
     **/
    public char positionType;

    /**
     * 执行价
     **/
    public double strikePrice;

    /**
     * 期权类型
     **/
    public char optionsType;

    /**
     * 系统汇率
     **/
    public double exchangeRate;

    /**
     * 合约类型
     **/
    public char productClass;

    /**
     * 行权类型
     **/
    public char optionsMode;

    /**
     * 保证金组合类型
     **/
    public char marginCombType;

    /**
     * 从byte数组中读取数据生成CQdamFtdcRspInstrumentField实例。
     */
    public static CQdamFtdcRspInstrumentField fromBytes(byte[] bytes) {
        // Only a 336-byte array is decoded. Null or any other length gives null.
        if (bytes == null || bytes.length != 336) {
            return null;
        }
        ByteBuffer buf = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
        CQdamFtdcRspInstrumentField inst = new CQdamFtdcRspInstrumentField();

        inst.exchangeId = BufferUtil.c2str(bytes, 0, 11);
        inst.productId = BufferUtil.c2str(bytes, 11, 13);
        inst.productName = BufferUtil.c2str(bytes, 24, 41);
        inst.instrumentId = BufferUtil.c2str(bytes, 65, 31);
        inst.instrumentName = BufferUtil.c2str(bytes, 96, 21);
        // instrumentName ends at byte 116, so bytes 117 to 119 are skipped. Seven ints then run
        // from 120 through 147.
        inst.deliveryYear = buf.getInt(120);
        inst.deliveryMonth = buf.getInt(124);
        inst.maxLimitOrderVolume = buf.getInt(128);
        inst.minLimitOrderVolume = buf.getInt(132);
        inst.maxMarketOrderVolume = buf.getInt(136);
        inst.minMarketOrderVolume = buf.getInt(140);
        inst.volumeMultiple = buf.getInt(144);
        // After the last int at 144, bytes 148 to 151 are skipped so priceTick lands on 152, a
        // multiple of 8.
        inst.priceTick = buf.getDouble(152);
        inst.currency = BufferUtil.c2str(bytes, 160, 5);
        // currency spans 160 to 164, and bytes 165 to 167 are skipped to align this int at 168.
        inst.longPosLimit = buf.getInt(168);
        inst.shortPosLimit = buf.getInt(172);
        inst.lowerLimitPrice = buf.getDouble(176);
        inst.upperLimitPrice = buf.getDouble(184);
        inst.preSettlementPrice = buf.getDouble(192);
        inst.instrumentStatus = (char) bytes[200];
        // Five 9-byte date strings follow back to back, running from 201 through 245.
        inst.createDate = BufferUtil.c2str(bytes, 201, 9);
        inst.openDate = BufferUtil.c2str(bytes, 210, 9);
        inst.expireDate = BufferUtil.c2str(bytes, 219, 9);
        inst.startDelivDate = BufferUtil.c2str(bytes, 228, 9);
        inst.endDelivDate = BufferUtil.c2str(bytes, 237, 9);
        // Bytes 246 and 247 are skipped so basisPrice starts at 248.
        inst.basisPrice = buf.getDouble(248);
        inst.isTrading = buf.getInt(256);
        inst.underlyingInstrId = BufferUtil.c2str(bytes, 260, 31);
        // underlyingInstrId covers 260 to 290, and byte 291 is skipped to align this int at 292.
        inst.underlyingMultiple = buf.getInt(292);
        inst.positionType = (char) bytes[296];
        // positionType sits at 296, and bytes 297 to 303 are skipped before the double at 304.
        // Likewise, optionsType at 312 is followed by the skipped bytes 313 to 319 before
        // exchangeRate at 320.
        inst.strikePrice = buf.getDouble(304);
        inst.optionsType = (char) bytes[312];
        inst.exchangeRate = buf.getDouble(320);
        // The three one-byte flags at 328 to 330 end the data. Bytes 331 to 335 only pad the
        // record to 336.
        inst.productClass = (char) bytes[328];
        inst.optionsMode = (char) bytes[329];
        inst.marginCombType = (char) bytes[330];
        return inst;
    }

    /**
     * 生成在C++端使用的数据。
     */
    public byte[] toBytes() {
        ByteBuffer buf = ByteBuffer.allocate(336).order(ByteOrder.nativeOrder());
        buf.position(0);
        buf.put(BufferUtil.str2c(exchangeId, 11));
        buf.position(11);
        buf.put(BufferUtil.str2c(productId, 13));
        buf.position(24);
        buf.put(BufferUtil.str2c(productName, 41));
        buf.position(65);
        buf.put(BufferUtil.str2c(instrumentId, 31));
        buf.position(96);
        buf.put(BufferUtil.str2c(instrumentName, 21));
        buf.position(120);
        // Each putInt and putDouble writes at its own index argument. The position call before it
        // does not affect where the value goes.
        buf.putInt(120, deliveryYear);
        buf.position(124);
        buf.putInt(124, deliveryMonth);
        buf.position(128);
        buf.putInt(128, maxLimitOrderVolume);
        buf.position(132);
        buf.putInt(132, minLimitOrderVolume);
        buf.position(136);
        buf.putInt(136, maxMarketOrderVolume);
        buf.position(140);
        buf.putInt(140, minMarketOrderVolume);
        buf.position(144);
        buf.putInt(144, volumeMultiple);
        buf.position(152);
        buf.putDouble(152, priceTick);
        buf.position(160);
        buf.put(BufferUtil.str2c(currency, 5));
        buf.position(168);
        buf.putInt(168, longPosLimit);
        buf.position(172);
        buf.putInt(172, shortPosLimit);
        buf.position(176);
        buf.putDouble(176, lowerLimitPrice);
        buf.position(184);
        buf.putDouble(184, upperLimitPrice);
        buf.position(192);
        buf.putDouble(192, preSettlementPrice);
        buf.position(200);
        // Only the low 8 bits of each char flag are stored, so a character above 0xFF loses its
        // high byte.
        buf.put((byte) instrumentStatus);
        buf.position(201);
        buf.put(BufferUtil.str2c(createDate, 9));
        buf.position(210);
        buf.put(BufferUtil.str2c(openDate, 9));
        buf.position(219);
        buf.put(BufferUtil.str2c(expireDate, 9));
        buf.position(228);
        buf.put(BufferUtil.str2c(startDelivDate, 9));
        buf.position(237);
        buf.put(BufferUtil.str2c(endDelivDate, 9));
        buf.position(248);
        buf.putDouble(248, basisPrice);
        buf.position(256);
        buf.putInt(256, isTrading);
        buf.position(260);
        buf.put(BufferUtil.str2c(underlyingInstrId, 31));
        buf.position(292);
        buf.putInt(292, underlyingMultiple);
        buf.position(296);
        buf.put((byte) positionType);
        buf.position(304);
        buf.putDouble(304, strikePrice);
        buf.position(312);
        buf.put((byte) optionsType);
        buf.position(320);
        buf.putDouble(320, exchangeRate);
        buf.position(328);
        buf.put((byte) productClass);
        buf.position(329);
        buf.put((byte) optionsMode);
        buf.position(330);
        buf.put((byte) marginCombType);
        // All gap and tail bytes keep the zeros from allocate, since nothing writes them.
        return buf.array();
    }
}
