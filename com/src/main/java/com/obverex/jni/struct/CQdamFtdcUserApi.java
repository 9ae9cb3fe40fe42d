/*
 * Declares the client API for trading, queries and market data, plus a static factory that gets an
 * implementation from UserApi. The methods fall into groups: lifecycle (Init, Join, Release),
 * registration of addresses and of a CQdamFtdcUserSpi callback object, and topic subscriptions by
 * resume type. There is also bulk instrument subscription by array and count, and logging. The
 * rest are Req methods that each take one field object and an int nRequestID and return an int.
 * Many Req methods have an OnRsp method of matching name in CQdamFtdcUserSpi, several with the
 * same field type. The interface itself imposes no call order.
 */
package com.obverex.jni.struct;

import wellania.core.UserApi;

public interface CQdamFtdcUserApi {
    /**
     * Fixes the second argument of UserApi.CreateFtdcUserApi to true, so callers of this entry
     * point never choose it; the flow path is passed on as given.
     */
    static CQdamFtdcUserApi CreateFtdcUserApi(String pszFlowPath) {
        return UserApi.CreateFtdcUserApi(pszFlowPath, true);
    }

    String GetVersion();

    void Release();

    void SetMultiCast(boolean isMultiCast);

    void RegMultiTopicID(int nTopicID);

    void Init(int isHighPerformanceMode);

    int Join();

    String GetTradingDay();

    void RegisterFront(String pszFrontAddress);

    void RegisterNameServer(String pszNsAddress);

    void RegisterSpi(CQdamFtdcUserSpi pSpi);

    void SubscribeMarketDataTopic(int nTopicID, int nResumeType);

    void SubscribePrivateTopic(int nResumeType);

    void SubscribePublicTopic(int nResumeType);

    void SubscribeSpecTopic(int nResumeType);

    void SubscribeUserTopic(int nResumeType);

    /**
     * SubInstrumentStatus and the three similar bulk methods take the instrument IDs and a
     * separate nCount. The signature does not tie the two together, so callers must keep nCount
     * consistent with the IDs they mean to send.
     */
    int SubInstrumentStatus(String[] ppInstrumentID, int nCount);

    int UnSubInstrumentStatus(String[] ppInstrumentID, int nCount);

    /**
     * Bulk form with no request ID. ReqSubMarketData instead takes one
     * CQdamFtdcSpecificInstrumentField and an nRequestID, and OnRspSubMarketData in
     * CQdamFtdcUserSpi is declared with that same single-instrument type.
     */
    int SubMarketData(String[] ppInstrumentID, int nCount);

    int UnSubMarketData(String[] ppInstrumentID, int nCount);

    void SetHeartbeatTimeout(int timeout);

    int OpenRequestLog(String logPathName);

    int OpenResponseLog(String logPathName);

    /**
     * Login sends and receives different types: CQdamFtdcReqUserLoginField goes out, while
     * OnRspUserLogin is declared with CQdamFtdcRspUserLoginField.
     */
    int ReqUserLogin(CQdamFtdcReqUserLoginField req, int nRequestID);

    int ReqUserLogout(CQdamFtdcReqUserLogoutField req, int nRequestID);

    int ReqUserPasswordUpdate(CQdamFtdcUserPasswordUpdateField req, int nRequestID);

    int ReqForceUserExit(CQdamFtdcForceUserExitField req, int nRequestID);

    /**
     * Shares CQdamFtdcForceUserExitField with ReqForceUserExit; only the method called separates
     * the two requests, and their replies are declared as the distinct callbacks
     * OnRspForceUserExit and OnRspForceUserLogout.
     */
    int ReqForceUserLogout(CQdamFtdcForceUserExitField req, int nRequestID);

    int ReqDumpMemDB(CQdamFtdcMemDBField req, int nRequestID);

    int ReqOrderInsert(CQdamFtdcInputOrderField req, int nRequestID);

    int ReqOrderAction(CQdamFtdcOrderActionField req, int nRequestID);

    int ReqAccountDeposit(CQdamFtdcReqAccountDepositField req, int nRequestID);

    int ReqTBCommand(CQdamFtdcTBCommandField req, int nRequestID);

    int ReqPingPong(CQdamFtdcPingPongField req, int nRequestID);

    int ReqSetAdviceRunMode(CQdamFtdcAdviceRunModeField req, int nRequestID);

    int ReqExecOrderInsert(CQdamFtdcInputExecOrderField req, int nRequestID);

    int ReqExecOrderAction(CQdamFtdcExecOrderActionField req, int nRequestID);

    int ReqForQuoteInsert(CQdamFtdcInputForQuoteField req, int nRequestID);

    int ReqQuoteInsert(CQdamFtdcInputQuoteField req, int nRequestID);

    int ReqQuoteAction(CQdamFtdcQuoteActionField req, int nRequestID);

    int ReqSubMarketData(CQdamFtdcSpecificInstrumentField req, int nRequestID);

    int ReqUnSubMarketData(CQdamFtdcSpecificInstrumentField req, int nRequestID);

    int ReqTopicSearch(CQdamFtdcTopicSearchField req, int nRequestID);

    int ReqQryOrder(CQdamFtdcQryOrderField req, int nRequestID);

    int ReqQryTrade(CQdamFtdcQryTradeField req, int nRequestID);

    int ReqQryUserInvestor(CQdamFtdcQryUserInvestorField req, int nRequestID);

    int ReqQryInvestorAccount(CQdamFtdcQryInvestorAccountField req, int nRequestID);

    int ReqQryInstrument(CQdamFtdcQryInstrumentField req, int nRequestID);

    int ReqQryExchange(CQdamFtdcQryExchangeField req, int nRequestID);

    int ReqQryInvestorPosition(CQdamFtdcQryInvestorPositionField req, int nRequestID);

    int ReqSubscribeTopic(CQdamFtdcDisseminationField req, int nRequestID);

    int ReqQryTopic(CQdamFtdcDisseminationField req, int nRequestID);

    int ReqQryUser(CQdamFtdcQryUserField req, int nRequestID);

    int ReqQryInvestorFee(CQdamFtdcQryInvestorFeeField req, int nRequestID);

    int ReqQryInvestorMargin(CQdamFtdcQryInvestorMarginField req, int nRequestID);

    int ReqQryInvestor(CQdamFtdcQryInvestorField req, int nRequestID);

    int ReqQryAccountRisk(CQdamFtdcQryAccountRiskField req, int nRequestID);

    int ReqQryUserSession(CQdamFtdcQryUserSessionField req, int nRequestID);

    int ReqQryMarketData(CQdamFtdcQryMarketDataField req, int nRequestID);

    int ReqQryInvestorRelation(CQdamFtdcQryInvestorRelationField req, int nRequestID);

    int ReqQryProduct(CQdamFtdcQryProductField req, int nRequestID);

    int ReqQryAdviceTrader(CQdamFtdcQryAdviceTraderField req, int nRequestID);

    int ReqQryMaxVolume(CQdamFtdcQryMaxVolumeField req, int nRequestID);

    int ReqQryCmbPositionDetail(CQdamFtdcQryCmbPositionDetailField req, int nRequestID);

    int ReqQrySettlementInfo(CQdamFtdcQrySettlementInfoField req, int nRequestID);

    int ReqSubInstrument(CQdamFtdcSubSpecificInstrumentField req, int nRequestID);

    int ReqUnSubInstrument(CQdamFtdcSubSpecificInstrumentField req, int nRequestID);

    /**
     * The Page queries below reuse the plain query field types, and their CQdamFtdcUserSpi
     * callbacks add a CQdamFtdcQryResultPageField beside each row; ReqQryResultPage sends that
     * page type on its own.
     */
    int ReqQryResultPage(CQdamFtdcQryResultPageField req, int nRequestID);

    int ReqQryOrderPage(CQdamFtdcQryOrderField req, int nRequestID);

    int ReqQryTradePage(CQdamFtdcQryTradeField req, int nRequestID);

    int ReqQryInvestorPositionPage(CQdamFtdcQryInvestorPositionField req, int nRequestID);

    int ReqQryInvestorPositionDetail(CQdamFtdcQryPositionDetailField req, int nRequestID);

    int ReqQryForQuote(CQdamFtdcQryForQuoteField req, int nRequestID);

    int ReqQryQuote(CQdamFtdcQryQuoteField req, int nRequestID);

    int ReqQryInvestorOptionFee(CQdamFtdcQryInvestorOptionFeeField req, int nRequestID);

    int ReqQryExecOrder(CQdamFtdcQryExecOrderField req, int nRequestID);

    int ReqQryExchangeRate(CQdamFtdcQryExchangeRateField req, int nRequestID);

    int ReqQryCombPositionDetail(CQdamFtdcQryCombPositionDetailField req, int nRequestID);

    /**
     * Takes the same CQdamFtdcQryPositionDetailField as ReqQryInvestorPositionDetail, and both
     * replies are declared with CQdamFtdcRspPositionDetailField.
     */
    int ReqQryInitInvestorPositionDetail(CQdamFtdcQryPositionDetailField req, int nRequestID);

    /**
     * The _strom insert and action requests take the same field types as ReqOrderInsert and
     * ReqOrderAction.
     */
    int ReqOrderInsert_strom(CQdamFtdcInputOrderField req, int nRequestID);

    int ReqOrderAction_strom(CQdamFtdcOrderActionField req, int nRequestID);

    int ReqErrOrderInsert_strom(CQdamFtdcInputOrderField req, int nRequestID);

    int ReqErrOrderAction_strom(CQdamFtdcOrderActionField req, int nRequestID);

    long getNativePtr();

    int ReqChangeSeatStatus(CQdamFtdcChangeSeatStatusField req, int nRequestID);
}
