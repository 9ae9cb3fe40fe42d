/*
 * Converts an instrument trading-status record between a Java object with public fields and a
 * fixed 336-byte block in native byte order, laid out like a C struct. fromBytes decodes each
 * field from a fixed offset, and toBytes writes the same fields back at the same offsets. The two
 * methods share one layout, so any change to an offset, width or total size must be made in both.
 * Text fields occupy fixed-width slots handled by BufferUtil. Numbers go through absolute
 * ByteBuffer calls, and each single-character field takes one byte.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 合约交易状态更新
 */
public class CQdamFtdcInstrumentStatusField implements Serializable {

	/**
	 * 交易所代码
	 */
	public String exchangeId;

	/**
	 * 合约品种代码
	 */
	public String productId;

	/**
	 * 合约品种名称
	 */
	public String productName;

	/**
	 * 合约代码
	 */
	public String instrumentId;

	/**
	 * 合约名称
	 */
	public String instrumentName;

	/**
	 * 交割年份
	 */
	public int deliveryYear;

	/**
	 * 交割月份
	 */
	public int deliveryMonth;

	/**
	 * 限价单最大下单量
	 */
	public int maxLimitOrderVolume;

	/**
	 * 限价单最小下单量
	 */
	public int minLimitOrderVolume;

	/**
	 * 市价单最大下单量
	 */
	public int maxMarketOrderVolume;

	/**
	 * 市价单最小下单量
	 */
	public int minMarketOrderVolume;

	/**
	 * 合约数量乘数
	 */
	public int volumeMultiple;

	/**
	 * 最小变动价位
	 */
	public double priceTick;

	/**
	 * 报价币种
	 */
	public String currency;

	/**
	 * 合约的多头持仓限制
	 */
	public int longPosLimit;

	/**
	 * 合约的空头持仓限制
	 */
	public int shortPosLimit;

	/**
	 * 最低限价
	 */
	public double lowerLimitPrice;

	/**
	 * 最高限价
	 */
	public double upperLimitPrice;

	/**
	 * 昨结算价
	 */
	public double preSettlementPrice;

	/**
	 * 合约交易状态
	 */
	public char instrumentStatus;

	/**
	 * 创建日
	 */
	public String createDate;

	/**
	 * 上市日
	 */
	public String openDate;

	/**
	 * 到期日
	 */
	public String expireDate;

	/**
	 * 开始交割日
	 */
	public String startDelivDate;

	/**
	 * 结束交割日
	 */
	public String endDelivDate;

	/**
	 * 基准价
	 */
	public double basisPrice;

	/**
	 * 当前是否交易
	 */
	public int isTrading;

	/**
	 * 基础商品代码
	 */
	public String underlyingInstrId;

	/**
	 * 基础商品乘数
	 */
	public int underlyingMultiple;

	/**
	 * 持仓类型
	 */
	public char positionType;

	/**
	 * 执行价
	 */
	public double strikePrice;

	/**
	 * 期权类型
	 */
	public char optionsType;

	/**
	 * 汇率
	 */
	public double exchangeRate;

	/**
	 * 产品类型
	 */
	public char productClass;

	/**
	 * 行权方式
	 */
	public char optionsMode;

	/**
	 * 合约保证金对冲类型
	 */
	public char marginCombType;

	/**
	 * Returns a new object only when data is non-null and exactly 336 bytes long. Any other input,
	 * including an empty array, yields null rather than an exception, so callers must check the
	 * result. Every field is read by absolute offset, so the order of the assignments does not
	 * matter and the buffer's position is never used.
	 */
	public static CQdamFtdcInstrumentStatusField fromBytes(byte[] data) {
		if (data != null && data.length == 336) {
			CQdamFtdcInstrumentStatusField ret = new CQdamFtdcInstrumentStatusField();
			// Native order means the block must come from a producer with the same endianness. For
			// example, the little-endian bytes of int 1 read on a big-endian host give 16777216.
			ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
			// String slots are given as (offset, width) and packed back to back. exchangeId spans
			// bytes 0–10, and productId starts right after it at 11.
			ret.exchangeId = BufferUtil.c2str(data, 0, 11);
			ret.productId = BufferUtil.c2str(data, 11, 13);
			ret.productName = BufferUtil.c2str(data, 24, 41);
			ret.instrumentId = BufferUtil.c2str(data, 65, 31);
			ret.instrumentName = BufferUtil.c2str(data, 96, 21);
			// Ints start on multiples of 4 and doubles on multiples of 8. instrumentName ends at
			// byte 116 (96 + 21 − 1), so bytes 117–119 are skipped and deliveryYear begins at 120.
			ret.deliveryYear = buffer.getInt(120);
			ret.deliveryMonth = buffer.getInt(124);
			ret.maxLimitOrderVolume = buffer.getInt(128);
			ret.minLimitOrderVolume = buffer.getInt(132);
			ret.maxMarketOrderVolume = buffer.getInt(136);
			ret.minMarketOrderVolume = buffer.getInt(140);
			ret.volumeMultiple = buffer.getInt(144);
			// volumeMultiple ends at byte 147, so bytes 148–151 are skipped to put priceTick on
			// the 8-aligned offset 152.
			ret.priceTick = buffer.getDouble(152);
			ret.currency = BufferUtil.c2str(data, 160, 5);
			ret.longPosLimit = buffer.getInt(168);
			ret.shortPosLimit = buffer.getInt(172);
			ret.lowerLimitPrice = buffer.getDouble(176);
			ret.upperLimitPrice = buffer.getDouble(184);
			ret.preSettlementPrice = buffer.getDouble(192);
			// Casting a byte to char sign-extends it. Byte values 0–127 map to the same char,
			// while a byte of 0x80 or above becomes a char in the range 0xFF80–0xFFFF.
			ret.instrumentStatus = (char) data[200];
			ret.createDate = BufferUtil.c2str(data, 201, 9);
			ret.openDate = BufferUtil.c2str(data, 210, 9);
			ret.expireDate = BufferUtil.c2str(data, 219, 9);
			ret.startDelivDate = BufferUtil.c2str(data, 228, 9);
			ret.endDelivDate = BufferUtil.c2str(data, 237, 9);
			// endDelivDate ends at byte 245, so bytes 246–247 are skipped before basisPrice at
			// 248.
			ret.basisPrice = buffer.getDouble(248);
			ret.isTrading = buffer.getInt(256);
			ret.underlyingInstrId = BufferUtil.c2str(data, 260, 31);
			ret.underlyingMultiple = buffer.getInt(292);
			ret.positionType = (char) data[296];
			ret.strikePrice = buffer.getDouble(304);
			ret.optionsType = (char) data[312];
			ret.exchangeRate = buffer.getDouble(320);
			ret.productClass = (char) data[328];
			ret.optionsMode = (char) data[329];
			ret.marginCombType = (char) data[330];
			return ret;
		}
		return null;
	}

	public byte[] toBytes() {
		// ByteBuffer.allocate zero-fills the array. Every padding gap (117–119, 148–151, 165–167,
		// 246–247, 291, 297–303, 313–319) and the trailing bytes 331–335 therefore stay zero in
		// the output.
		ByteBuffer buffer = ByteBuffer.allocate(336).order(ByteOrder.nativeOrder());
		buffer.position(0);
		// A relative put writes at the current position, so each string or char write is preceded
		// by a position call to its slot. The position calls before putInt and putDouble have no
		// effect on where those values land, because those writes take an explicit index.
		buffer.put(BufferUtil.str2c(exchangeId, 11));
		buffer.position(11);
		buffer.put(BufferUtil.str2c(productId, 13));
		buffer.position(24);
		buffer.put(BufferUtil.str2c(productName, 41));
		buffer.position(65);
		buffer.put(BufferUtil.str2c(instrumentId, 31));
		buffer.position(96);
		buffer.put(BufferUtil.str2c(instrumentName, 21));
		buffer.position(120);
		buffer.putInt(120, deliveryYear);
		buffer.position(124);
		buffer.putInt(124, deliveryMonth);
		buffer.position(128);
		buffer.putInt(128, maxLimitOrderVolume);
		buffer.position(132);
		buffer.putInt(132, minLimitOrderVolume);
		buffer.position(136);
		buffer.putInt(136, maxMarketOrderVolume);
		buffer.position(140);
		buffer.putInt(140, minMarketOrderVolume);
		buffer.position(144);
		buffer.putInt(144, volumeMultiple);
		buffer.position(152);
		buffer.putDouble(152, priceTick);
		buffer.position(160);
		buffer.put(BufferUtil.str2c(currency, 5));
		buffer.position(168);
		buffer.putInt(168, longPosLimit);
		buffer.position(172);
		buffer.putInt(172, shortPosLimit);
		buffer.position(176);
		buffer.putDouble(176, lowerLimitPrice);
		buffer.position(184);
		buffer.putDouble(184, upperLimitPrice);
		buffer.position(192);
		buffer.putDouble(192, preSettlementPrice);
		buffer.position(200);
		// Casting the char to byte keeps only its low 8 bits, which fromBytes reads back from
		// offset 200.
		buffer.put((byte) instrumentStatus);
		buffer.position(201);
		buffer.put(BufferUtil.str2c(createDate, 9));
		buffer.position(210);
		buffer.put(BufferUtil.str2c(openDate, 9));
		buffer.position(219);
		buffer.put(BufferUtil.str2c(expireDate, 9));
		buffer.position(228);
		buffer.put(BufferUtil.str2c(startDelivDate, 9));
		buffer.position(237);
		buffer.put(BufferUtil.str2c(endDelivDate, 9));
		buffer.position(248);
		buffer.putDouble(248, basisPrice);
		buffer.position(256);
		buffer.putInt(256, isTrading);
		buffer.position(260);
		buffer.put(BufferUtil.str2c(underlyingInstrId, 31));
		buffer.position(292);
		buffer.putInt(292, underlyingMultiple);
		buffer.position(296);
		buffer.put((byte) positionType);
		buffer.position(304);
		buffer.putDouble(304, strikePrice);
		buffer.position(312);
		buffer.put((byte) optionsType);
		buffer.position(320);
		buffer.putDouble(320, exchangeRate);
		buffer.position(328);
		buffer.put((byte) productClass);
		buffer.position(329);
		buffer.put((byte) optionsMode);
		buffer.position(330);
		buffer.put((byte) marginCombType);
		// Returns the buffer's whole backing array, which is always 336 bytes, the exact length
		// fromBytes accepts.
		return buffer.array();
	}
}
