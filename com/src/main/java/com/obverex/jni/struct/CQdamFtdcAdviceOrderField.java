/*
 * Maps a fixed 1160-byte binary record of an advisory order onto public Java fields and back.
 * fromBytes checks the length, wraps the array in a native-order ByteBuffer and reads each field
 * at a hard-coded offset. Text goes through BufferUtil.c2str with a fixed width, numbers through
 * absolute getInt and getDouble, and single-byte flags are cast to char. toBytes writes the same
 * fields at the same offsets into a new zero-filled buffer. Each method holds its own copy of the
 * offset and width table, so any layout change must be made in both to keep them in step.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Every field is a primitive or a String, so default Java serialization covers the whole object.
 */
public class CQdamFtdcAdviceOrderField implements Serializable {

    /**  投资顾问*/
	public String investorAdvicer;
    /**  投资经理*/
	public String investorManager;
    /**  交易员*/
	public String userTrader;
    /**  报单冻结数量(通过‘张数’或‘额度’方式下单，冻结数量可能不同)*/
	public int volumeFrozen;
    /**  经纪公司代码*/
	public String brokerId;
    /**  投资者帐号*/
	public String investorId;
    /**  用户号*/
	public String userId;
    /**  用户本地报单编号*/
	public String userOrderLocalId;
    /**  用户自定义域*/
	public String userCustom;
    /**  交易所代码*/
	public String exchangeId;
    /**  报单编号*/
	public String orderSysId;
    /**  合约代码*/
	public String instrumentId;
    /**  报单价格条件*/
	public char orderPriceType;
    /**  买卖方向*/
	public char direction;
    /**  组合开平标志*/
	public char offsetFlag;
    /**  投机套保标志*/
	public char hedgeFlag;
    /**  报单价格*/
	public double limitPrice;
    /**  数量*/
	public int volume;
    /**  有效期类型*/
	public char timeCondition;
    /**  GTD日期*/
	public String gTDDate;
    /**  成交量类型*/
	public char volumeCondition;
    /**  最小成交量*/
	public int minVolume;
    /**  止损价*/
	public double stopPrice;
    /**  强平原因*/
	public char forceCloseReason;
    /**  自动挂起标志*/
	public int isAutoSuspend;
    /**  业务单元*/
	public String businessUnit;
    /**  标志业务类型*/
	public char businessType;
    /**  交易日*/
	public String tradingDay;
    /**  委托时间*/
	public String insertTime;
    /**  单据来源*/
	public char orderSource;
    /**  报单状态*/
	public char orderStatus;
    /**  撤单时间*/
	public String cancelTime;
    /**  操作用户代码*/
	public String cancelUserId;
    /**  成交数量*/
	public int volumeTraded;
    /**  剩余数量*/
	public int volumeRemain;
    /**  撤回数量*/
	public int volumeCancled;
    /**  返回错误id*/
	public int errorId;
    /**  错误信息*/
	public String errorMsg;
    /**  增加的撤单数量*/
	public int volumeIncCancled;
    /**  增加的成交数量*/
	public int volumeIncTraded;
    /**  资金帐号*/
	public String accountId;
    /**  前置编号*/
	public int frontId;
    /**  会话编号*/
	public int sessionId;
    /**  请求编号*/
	public int requestId;
    /**  手续费*/
	public double eachFee;
    /**  保证金*/
	public double eachMargin;
    /**  权利金*/
	public double eachPremium;
    /**  IP地址*/
	public String iPAddress;
    /**  mac地址*/
	public String macAddress;
    /**  营业部编号*/
	public String branchId;
    /**  插入序号*/
	public int recNum;
    /**  客户信息*/
	public String adviceUserInfo;
    /**  硬盘序列号*/
	public String hDSerialId;
    /**  营业部名称*/
	public String branchName;


    /**
     * Returns null for a null array or any length other than exactly 1160, so a truncated or
     * oversized record is rejected rather than partly decoded.
     */
    public static CQdamFtdcAdviceOrderField fromBytes(byte[] data) {
        if (data == null || data.length != 1160) {
            return null;
        }
        // Only the absolute getInt and getDouble calls use this buffer; with native order, the
        // bytes 01 00 00 00 at offset 60 read as 1 on a little-endian host and as 16777216 on a
        // big-endian one.
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        CQdamFtdcAdviceOrderField field = new CQdamFtdcAdviceOrderField();
        
        // Text fields here sit back to back with no gaps: investorAdvicer spans bytes 0–18,
        // investorManager 19–37 and userTrader 38–56.
        field.investorAdvicer = BufferUtil.c2str(data, 0, 19);
        field.investorManager = BufferUtil.c2str(data, 19, 19);
        field.userTrader = BufferUtil.c2str(data, 38, 19);
        // Bytes 57–59 are skipped, so volumeFrozen starts at 60, a multiple of four.
        field.volumeFrozen = buffer.getInt(60);
        field.brokerId = BufferUtil.c2str(data, 64, 11);
        field.investorId = BufferUtil.c2str(data, 75, 19);
        field.userId = BufferUtil.c2str(data, 94, 19);
        field.userOrderLocalId = BufferUtil.c2str(data, 113, 23);
        field.userCustom = BufferUtil.c2str(data, 136, 65);
        field.exchangeId = BufferUtil.c2str(data, 201, 11);
        field.orderSysId = BufferUtil.c2str(data, 212, 33);
        field.instrumentId = BufferUtil.c2str(data, 245, 31);
        // The cast widens the byte with sign extension: a flag byte of 0x41 gives 'A', while a
        // byte of 0x80 gives char 0xFF80, not 0x0080.
        field.orderPriceType = (char)data[276];
        field.direction = (char)data[277];
        field.offsetFlag = (char)data[278];
        field.hedgeFlag = (char)data[279];
        // The four flag bytes fill 276–279 exactly, so limitPrice starts at 280, a multiple of
        // eight, with no skipped bytes.
        field.limitPrice = buffer.getDouble(280);
        field.volume = buffer.getInt(288);
        field.timeCondition = (char)data[292];
        field.gTDDate = BufferUtil.c2str(data, 293, 9);
        field.volumeCondition = (char)data[302];
        // Byte 303 is skipped after volumeCondition so minVolume starts on a four-byte boundary;
        // bytes 308–311 are skipped next so stopPrice starts at 312, a multiple of eight.
        field.minVolume = buffer.getInt(304);
        field.stopPrice = buffer.getDouble(312);
        field.forceCloseReason = (char)data[320];
        // Bytes 321–323 after forceCloseReason are skipped so the int begins at 324.
        field.isAutoSuspend = buffer.getInt(324);
        field.businessUnit = BufferUtil.c2str(data, 328, 32);
        field.businessType = (char)data[360];
        field.tradingDay = BufferUtil.c2str(data, 361, 9);
        field.insertTime = BufferUtil.c2str(data, 370, 9);
        field.orderSource = (char)data[379];
        field.orderStatus = (char)data[380];
        field.cancelTime = BufferUtil.c2str(data, 381, 9);
        field.cancelUserId = BufferUtil.c2str(data, 390, 19);
        // cancelUserId spans 390–408 (390 plus width 19), so bytes 409–411 are skipped before the
        // four ints starting at 412.
        field.volumeTraded = buffer.getInt(412);
        field.volumeRemain = buffer.getInt(416);
        field.volumeCancled = buffer.getInt(420);
        field.errorId = buffer.getInt(424);
        field.errorMsg = BufferUtil.c2str(data, 428, 129);
        // errorMsg spans 428–556; bytes 557–559 are skipped before the two ints at 560 and 564.
        field.volumeIncCancled = buffer.getInt(560);
        field.volumeIncTraded = buffer.getInt(564);
        field.accountId = BufferUtil.c2str(data, 568, 19);
        // accountId spans 568–586 and byte 587 is skipped; the three ints end at 599, so the
        // doubles that follow start at 600, a multiple of eight.
        field.frontId = buffer.getInt(588);
        field.sessionId = buffer.getInt(592);
        field.requestId = buffer.getInt(596);
        field.eachFee = buffer.getDouble(600);
        field.eachMargin = buffer.getDouble(608);
        field.eachPremium = buffer.getDouble(616);
        field.iPAddress = BufferUtil.c2str(data, 624, 21);
        field.macAddress = BufferUtil.c2str(data, 645, 21);
        field.branchId = BufferUtil.c2str(data, 666, 16);
        // branchId spans 666–681, leaving bytes 682–683 unread before recNum.
        field.recNum = buffer.getInt(684);
        field.adviceUserInfo = BufferUtil.c2str(data, 688, 257);
        field.hDSerialId = BufferUtil.c2str(data, 945, 129);
        // branchName ends at byte 1154, so bytes 1155–1159 of the 1160 are never read.
        field.branchName = BufferUtil.c2str(data, 1074, 81);
        return field;
    }

    /**
     * ByteBuffer.allocate zero-fills the array, so every skipped byte and the five trailing bytes
     * come out as zero, and the result is always 1160 bytes long.
     */
    public byte[] toBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(1160).order(ByteOrder.nativeOrder());
        // Relative put calls advance the position, so each one is preceded by a position call that
        // places the field at its fixed offset instead of wherever the previous write stopped.
        buffer.position(0);
        buffer.put(BufferUtil.str2c(this.investorAdvicer, 19));
        buffer.position(19);
        buffer.put(BufferUtil.str2c(this.investorManager, 19));
        buffer.position(38);
        buffer.put(BufferUtil.str2c(this.userTrader, 19));
        buffer.position(60);
        // putInt and putDouble with an index write at that absolute offset and leave the position
        // unchanged, so the position calls before them do not affect where they write.
        buffer.putInt(60, this.volumeFrozen);
        buffer.position(64);
        buffer.put(BufferUtil.str2c(this.brokerId, 11));
        buffer.position(75);
        buffer.put(BufferUtil.str2c(this.investorId, 19));
        buffer.position(94);
        buffer.put(BufferUtil.str2c(this.userId, 19));
        buffer.position(113);
        buffer.put(BufferUtil.str2c(this.userOrderLocalId, 23));
        buffer.position(136);
        buffer.put(BufferUtil.str2c(this.userCustom, 65));
        buffer.position(201);
        buffer.put(BufferUtil.str2c(this.exchangeId, 11));
        buffer.position(212);
        buffer.put(BufferUtil.str2c(this.orderSysId, 33));
        buffer.position(245);
        buffer.put(BufferUtil.str2c(this.instrumentId, 31));
        buffer.position(276);
        // Casting a char to byte keeps only its low eight bits, so the char 0xFF80 that fromBytes
        // yields for a byte of 0x80 writes back as 0x80.
        buffer.put((byte)this.orderPriceType);
        buffer.position(277);
        buffer.put((byte)this.direction);
        buffer.position(278);
        buffer.put((byte)this.offsetFlag);
        buffer.position(279);
        buffer.put((byte)this.hedgeFlag);
        buffer.position(280);
        buffer.putDouble(280, this.limitPrice);
        buffer.position(288);
        buffer.putInt(288, this.volume);
        buffer.position(292);
        buffer.put((byte)this.timeCondition);
        buffer.position(293);
        buffer.put(BufferUtil.str2c(this.gTDDate, 9));
        buffer.position(302);
        buffer.put((byte)this.volumeCondition);
        buffer.position(304);
        buffer.putInt(304, this.minVolume);
        buffer.position(312);
        buffer.putDouble(312, this.stopPrice);
        buffer.position(320);
        buffer.put((byte)this.forceCloseReason);
        buffer.position(324);
        buffer.putInt(324, this.isAutoSuspend);
        buffer.position(328);
        buffer.put(BufferUtil.str2c(this.businessUnit, 32));
        buffer.position(360);
        buffer.put((byte)this.businessType);
        buffer.position(361);
        buffer.put(BufferUtil.str2c(this.tradingDay, 9));
        buffer.position(370);
        buffer.put(BufferUtil.str2c(this.insertTime, 9));
        buffer.position(379);
        buffer.put((byte)this.orderSource);
        buffer.position(380);
        buffer.put((byte)this.orderStatus);
        buffer.position(381);
        buffer.put(BufferUtil.str2c(this.cancelTime, 9));
        buffer.position(390);
        buffer.put(BufferUtil.str2c(this.cancelUserId, 19));
        buffer.position(412);
        buffer.putInt(412, this.volumeTraded);
        buffer.position(416);
        buffer.putInt(416, this.volumeRemain);
        buffer.position(420);
        buffer.putInt(420, this.volumeCancled);
        buffer.position(424);
        buffer.putInt(424, this.errorId);
        buffer.position(428);
        buffer.put(BufferUtil.str2c(this.errorMsg, 129));
        buffer.position(560);
        buffer.putInt(560, this.volumeIncCancled);
        buffer.position(564);
        buffer.putInt(564, this.volumeIncTraded);
        buffer.position(568);
        buffer.put(BufferUtil.str2c(this.accountId, 19));
        buffer.position(588);
        buffer.putInt(588, this.frontId);
        buffer.position(592);
        buffer.putInt(592, this.sessionId);
        buffer.position(596);
        buffer.putInt(596, this.requestId);
        buffer.position(600);
        buffer.putDouble(600, this.eachFee);
        buffer.position(608);
        buffer.putDouble(608, this.eachMargin);
        buffer.position(616);
        buffer.putDouble(616, this.eachPremium);
        buffer.position(624);
        buffer.put(BufferUtil.str2c(this.iPAddress, 21));
        buffer.position(645);
        buffer.put(BufferUtil.str2c(this.macAddress, 21));
        buffer.position(666);
        buffer.put(BufferUtil.str2c(this.branchId, 16));
        buffer.position(684);
        buffer.putInt(684, this.recNum);
        buffer.position(688);
        buffer.put(BufferUtil.str2c(this.adviceUserInfo, 257));
        buffer.position(945);
        buffer.put(BufferUtil.str2c(this.hDSerialId, 129));
        buffer.position(1074);
        buffer.put(BufferUtil.str2c(this.branchName, 81));
        // array() hands back the buffer's whole backing array, all 1160 bytes, regardless of the
        // final position.
        return buffer.array();
    }
}
