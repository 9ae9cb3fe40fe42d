/*
 * Exercises CQdamFtdcUserApi end to end. Each test gets its own api over a fresh flow folder with
 * a RecordingSpi registered, connects through connect() when it needs a front, sends requests and
 * then checks what the Spi recorded. After each test the api is released unless the test already
 * released it.
 */
package wellania.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obverex.jni.struct.CQdamFtdcInputOrderField;
import com.obverex.jni.struct.CQdamFtdcOrderActionField;
import com.obverex.jni.struct.CQdamFtdcOrderField;
import com.obverex.jni.struct.CQdamFtdcQryOrderField;
import com.obverex.jni.struct.CQdamFtdcQryResultPageField;
import com.obverex.jni.struct.CQdamFtdcReqUserLoginField;
import com.obverex.jni.struct.CQdamFtdcRspInfoField;
import com.obverex.jni.struct.CQdamFtdcRspUserLoginField;
import com.obverex.jni.struct.CQdamFtdcTradeField;
import com.obverex.jni.struct.CQdamFtdcUserApi;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs UserApi's jobs against the stand-in front in stubs/. */
public class UserApiTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private CQdamFtdcUserApi api;
	private RecordingSpi recorder;
	/**
	 * Set by a test that releases the api itself, so release() below does not release it a second
	 * time.
	 */
	private boolean released;

	@Before
	public void create() throws Exception {
		api = CQdamFtdcUserApi.CreateFtdcUserApi(folder.newFolder("flow").getPath() + "/");
		recorder = new RecordingSpi();
		api.RegisterSpi(recorder.spi);
	}

	@After
	public void release() {
		if (!released)
			api.Release();
	}

	/**
	 * The front must be registered before Init; without it, Init reports a disconnection instead,
	 * as the first test shows.
	 */
	private void connect() {
		api.RegisterFront("tcp://localhost:17001");
		api.Init(0);
	}

	/**
	 * Builds a buy order, direction '0', with fixed broker, investor and user ids. It is also used
	 * by UserApiJoinsTest.
	 */
	static CQdamFtdcInputOrderField order(String instrument, double price, int volume) {
		CQdamFtdcInputOrderField order = new CQdamFtdcInputOrderField();
		order.brokerId = "8888";
		order.investorId = "inv01";
		order.userId = "trader01";
		order.instrumentId = instrument;
		order.direction = '0';
		order.limitPrice = price;
		order.volume = volume;
		return order;
	}

	@Test
	public void initConnectsOnlyWithARegisteredFront() throws Exception {
		// No front is registered here, so Init gives one OnFrontDisconnected with a non-zero
		// reason and no OnFrontConnected.
		api.Init(0);
		assertTrue((Integer) recorder.only("OnFrontDisconnected")[0] != 0);
		assertEquals(0, recorder.named("OnFrontConnected").size());

		// A second api with its own flow folder and a registered front does connect, which
		// isolates the front as the difference. It is released here because the @After method only
		// releases api.
		CQdamFtdcUserApi other = CQdamFtdcUserApi.CreateFtdcUserApi(folder.newFolder("other").getPath() + "/");
		RecordingSpi otherRecorder = new RecordingSpi();
		other.RegisterSpi(otherRecorder.spi);
		other.RegisterFront("tcp://localhost:17001");
		other.Init(0);
		otherRecorder.only("OnFrontConnected");
		other.Release();
	}

	@Test
	public void loginAnswersWithTheUserAndBrokerSent() {
		connect();
		CQdamFtdcReqUserLoginField login = new CQdamFtdcReqUserLoginField();
		login.userId = "trader01";
		login.brokerId = "8888";
		login.password = "secret";
		// 0 means the request was accepted. Arguments 2 and 3 of the answer are the request id, 7,
		// and the last-answer flag.
		assertEquals(0, api.ReqUserLogin(login, 7));

		Object[] args = recorder.only("OnRspUserLogin");
		CQdamFtdcRspUserLoginField reply = (CQdamFtdcRspUserLoginField) args[0];
		assertEquals("trader01", reply.userId);
		assertEquals("8888", reply.brokerId);
		assertEquals(api.GetTradingDay(), reply.tradingDay);
		assertEquals(0, ((CQdamFtdcRspInfoField) args[1]).errorId);
		assertEquals(7, args[2]);
		assertEquals(true, args[3]);
	}

	@Test
	public void insertedOrderIsPushedTradedAndFoundByTheQueries() {
		connect();
		// One insert gives a response, an order push carrying a new system id, and a trade for the
		// full volume at the limit price.
		api.ReqOrderInsert(order("IF2612", 3850.2, 3), 11);

		assertEquals("IF2612", ((CQdamFtdcInputOrderField) recorder.only("OnRspOrderInsert")[0]).instrumentId);
		CQdamFtdcOrderField pushed = (CQdamFtdcOrderField) recorder.only("OnRtnOrder")[0];
		assertEquals("IF2612", pushed.instrumentId);
		assertTrue(!pushed.orderSysId.isEmpty());
		CQdamFtdcTradeField trade = (CQdamFtdcTradeField) recorder.only("OnRtnTrade")[0];
		assertEquals(pushed.orderSysId, trade.orderSysId);
		assertEquals(3850.2, trade.tradePrice, 0);
		assertEquals(3, trade.tradeVolume);

		// A second order on another instrument gives the instrument filter below something to
		// exclude.
		api.ReqOrderInsert(order("IH2612", 2700, 1), 12);
		CQdamFtdcQryOrderField query = new CQdamFtdcQryOrderField();
		query.instrumentId = "IF2612";
		// Only the IF2612 order matches, so it comes as a single answer with the last-answer flag,
		// argument 3, set to true.
		api.ReqQryOrder(query, 13);
		Object[] found = recorder.only("OnRspQryOrder");
		assertEquals(pushed.orderSysId, ((CQdamFtdcOrderField) found[0]).orderSysId);
		assertEquals(true, found[3]);

		// An empty filter matches both orders, and each record arrives in its own page callback.
		// The first has pages 2, remain 1 and last flag false. The second is the IH2612 order with
		// remain 0 and last flag true.
		api.ReqQryOrderPage(new CQdamFtdcQryOrderField(), 14);
		List<Object[]> pages = recorder.named("OnRspQryOrderPage");
		assertEquals(2, pages.size());
		CQdamFtdcQryResultPageField first = (CQdamFtdcQryResultPageField) pages.get(0)[1];
		assertEquals(2, first.pages);
		assertEquals(1, first.remain);
		assertEquals(false, pages.get(0)[4]);
		assertEquals("IH2612", ((CQdamFtdcOrderField) pages.get(1)[0]).instrumentId);
		assertEquals(true, pages.get(1)[4]);

		query.instrumentId = "none";
		api.ReqQryOrder(query, 15);
		// A query that matches nothing still gets one answer, with a null record. It is the second
		// OnRspQryOrder call, after the one for the earlier query.
		assertNull(recorder.named("OnRspQryOrder").get(1)[0]);
	}

	@Test
	public void actionOnAKeptOrderIsAnsweredAndOnAnUnknownOneRefused() {
		connect();
		api.ReqOrderInsert(order("IF2612", 3850.2, 3), 1);
		CQdamFtdcOrderActionField action = new CQdamFtdcOrderActionField();
		// The action targets the system id that the order push assigned, so it finds a kept order
		// and gets errorId 0.
		action.orderSysId = ((CQdamFtdcOrderField) recorder.only("OnRtnOrder")[0]).orderSysId;
		api.ReqOrderAction(action, 2);
		assertEquals(0, ((CQdamFtdcRspInfoField) recorder.only("OnRspOrderAction")[1]).errorId);

		// No order with this id was inserted in this test, so the action is refused with an error
		// push carrying a non-zero errorId.
		action.orderSysId = "999";
		api.ReqOrderAction(action, 3);
		Object[] error = recorder.only("OnErrRtnOrderAction");
		assertEquals("999", ((CQdamFtdcOrderActionField) error[0]).orderSysId);
		assertTrue(((CQdamFtdcRspInfoField) error[1]).errorId != 0);
	}

	@Test
	public void subMarketDataPushesOnceForEachInstrument() {
		connect();
		// Three ids are passed but the count is 2, so only IF2612 and IH2612 are pushed.
		assertEquals(0, api.SubMarketData(new String[] { "IF2612", "IH2612", "IC2612" }, 2));
		List<Object[]> pushed = recorder.named("OnRtnDepthMarketData");
		assertEquals(2, pushed.size());
		assertEquals("IH2612",
				((com.obverex.jni.struct.CQdamFtdcDepthMarketDataField) pushed.get(1)[0]).instrumentId);
	}

	@Test
	public void requestLogGetsALinePerRequest() throws Exception {
		File log = new File(folder.getRoot(), "request.log");
		// The log is opened before connecting, so both requests are written. 24 and 45 are the
		// selectors of the login and order-query requests, and 5 and 6 are their request ids.
		assertEquals(0, api.OpenRequestLog(log.getPath()));
		connect();
		api.ReqUserLogin(new CQdamFtdcReqUserLoginField(), 5);
		api.ReqQryOrder(new CQdamFtdcQryOrderField(), 6);
		List<String> lines = Files.readAllLines(log.toPath());
		assertEquals(2, lines.size());
		assertTrue(lines.get(0).contains("24") && lines.get(0).contains("5"));
		assertTrue(lines.get(1).contains("45") && lines.get(1).contains("6"));
	}

	@Test
	public void everyCallAfterReleaseThrows() {
		connect();
		// released is set right away, so the @After method does not release the api again.
		api.Release();
		released = true;
		try {
			// A released api's requests and Init both throw IllegalArgumentException.
			api.ReqUserLogin(new CQdamFtdcReqUserLoginField(), 1);
			fail("a released api answered");
		} catch (IllegalArgumentException expected) {
		}
		try {
			api.Init(0);
			fail("a released api answered");
		} catch (IllegalArgumentException expected) {
		}
	}
}
