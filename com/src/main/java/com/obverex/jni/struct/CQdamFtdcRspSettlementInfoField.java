/*
 * Converts a 548-byte native settlement-information record, made up of a trading day, broker,
 * investor, sequence number and a long text chunk, to and from Java fields at matching offsets.
 */
package com.obverex.jni.struct;

import com.obverex.jni.util.BufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CQdamFtdcRspSettlementInfoField implements Serializable {
	/**
	 * 交易日
	 */
	public String tradingDay;
	/**
	 * 经纪公司代码
	 */
	public String brokerId;
	/**
	 * 投资者代码
	 */
	public String investorId;
	/**
	 * 序号
	 */
	public int sequenceNo;
	/**
	 * 消息正文
	 */
	public String content;
	
	/**
	 * Returns null for a null array or any length other than 548.
	 */
	public static CQdamFtdcRspSettlementInfoField fromBytes(byte[] data) {
		if (null == data || data.length != 548) {
			return null;
		}
		
		ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		CQdamFtdcRspSettlementInfoField dataField = new CQdamFtdcRspSettlementInfoField();
		dataField.tradingDay = BufferUtil.c2str(data, 0, 9);
		dataField.brokerId = BufferUtil.c2str(data, 9, 11);
		// investorId ends at byte 38, so byte 39 is padding and sequenceNo sits at the
		// 4-byte-aligned offset 40.
		dataField.investorId = BufferUtil.c2str(data, 20, 19);
		dataField.sequenceNo = buffer.getInt(40);
		// content is read as 501 bytes, from 44 to 544. The last three bytes pad the record to
		// 548.
		dataField.content = BufferUtil.c2str(data, 44, 501);
		return dataField;
	}
	
	public byte[] toBytes() {
		ByteBuffer buffer = ByteBuffer.allocate(548).order(ByteOrder.nativeOrder());
		buffer.position(0);
		buffer.put(BufferUtil.str2c(this.tradingDay, 9));
		buffer.position(9);
		buffer.put(BufferUtil.str2c(this.brokerId, 11));
		buffer.position(20);
		buffer.put(BufferUtil.str2c(this.investorId, 19));
		buffer.position(40);
		buffer.putInt(40, this.sequenceNo);
		buffer.position(44);
		buffer.put(BufferUtil.str2c(this.content, 501));
		return buffer.array();
	}
	
}
