/*
 * Stand-in for the native trading API and the broker's trading front it talks to, neither of
 * which can be had here. libjqdamuserapi.so hands every native method of wellania.core.BaseApi to
 * the static methods below; this class computes each answer from what it is sent and gives it,
 * on the calling thread, to the registered UserApi's private On* receivers by reflection. The
 * project's classes are named as strings, so this module needs none of them to build.
 */
package stubs;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;

public final class Front {

	private static final String STRUCTS = "com.obverex.jni.struct.CQdamFtdc";

	// callback ids that UserApi's switches test
	private static final int ON_FRONT_CONNECTED = 100;
	private static final int ON_FRONT_DISCONNECTED = 101;
	private static final int ON_STOP_MULTI_TOPIC = 105;
	private static final int ON_MULTI_HEARTBEAT = 106;
	private static final int ON_RSP_ERROR = 107;
	private static final int ON_RTN_DEPTH_MARKET_DATA = 126;
	private static final int ON_RTN_MULTI_DEPTH_MARKET_DATA = 127;
	private static final int ON_RTN_TRADE = 134;
	private static final int ON_RTN_ORDER = 135;
	private static final int ON_ERR_RTN_ORDER_INSERT = 136;
	private static final int ON_ERR_RTN_ORDER_ACTION = 137;
	private static final int ON_RTN_SUB_INSTRUMENT_STATUS = 142;
	private static final int ON_RTN_EXEC_ORDER = 143;
	private static final int ON_RTN_FOR_QUOTE_RSP = 144;
	private static final int ON_RTN_QUOTE = 145;
	private static final int ON_RTN_ORDER_INSERT_STROM = 190;
	private static final int ON_RTN_ORDER_ACTION_STROM = 191;

	/** Reason given to OnFrontDisconnected when Init finds no registered address. */
	private static final int NO_FRONT = 0x1001;
	private static final int NOT_FOUND = 1;
	private static final int BAD_REQUEST = 2;
	private static final int REJECTED = 3;

	/**
	 * selector, request struct, answer id, answer struct. An answer id below 100 marks a paged
	 * query, answered through OnRspPage under the selector itself.
	 */
	private static final Object[][] ROUTES = {
			{ 24, "ReqUserLogin", 108, "RspUserLogin" },
			{ 25, "ReqUserLogout", 109, "RspUserLogout" },
			{ 26, "UserPasswordUpdate", 110, "UserPasswordUpdate" },
			{ 27, "ForceUserExit", 111, "ForceUserExit" },
			{ 28, "ForceUserExit", 112, "ForceUserExit" },
			{ 29, "MemDB", 113, "MemDB" },
			{ 30, "InputOrder", 114, "InputOrder" },
			{ 31, "OrderAction", 115, "OrderAction" },
			{ 32, "ReqAccountDeposit", 116, "RspAccountDeposit" },
			{ 34, "TBCommand", 118, "TBCommand" },
			{ 35, "PingPong", 119, "PingPong" },
			{ 36, "AdviceRunMode", 120, "AdviceRunMode" },
			{ 37, "InputExecOrder", 121, "InputExecOrder" },
			{ 38, "ExecOrderAction", 122, "ExecOrderAction" },
			{ 39, "InputForQuote", 123, "InputForQuote" },
			{ 40, "InputQuote", 124, "InputQuote" },
			{ 41, "QuoteAction", 125, "QuoteAction" },
			{ 42, "SpecificInstrument", 128, "SpecificInstrument" },
			{ 43, "SpecificInstrument", 129, "SpecificInstrument" },
			{ 44, "TopicSearch", 130, "TopicSearch" },
			{ 45, "QryOrder", 152, "Order" },
			{ 46, "QryTrade", 153, "Trade" },
			{ 47, "QryUserInvestor", 154, "RspUserInvestor" },
			{ 48, "QryInvestorAccount", 155, "RspInvestorAccount" },
			{ 49, "QryInstrument", 156, "RspInstrument" },
			{ 50, "QryExchange", 157, "RspExchange" },
			{ 51, "QryInvestorPosition", 158, "RspInvestorPosition" },
			{ 52, "Dissemination", 159, "Dissemination" },
			{ 53, "Dissemination", 160, "Dissemination" },
			{ 54, "QryUser", 161, "RspUser" },
			{ 55, "QryInvestorFee", 162, "RspInvestorFee" },
			{ 56, "QryInvestorMargin", 163, "RspInvestorMargin" },
			{ 57, "QryInvestor", 164, "RspInvestor" },
			{ 58, "QryAccountRisk", 165, "RspAccountRisk" },
			{ 59, "QryUserSession", 166, "RspUserSession" },
			{ 60, "QryMarketData", 167, "RspMarketData" },
			{ 61, "QryInvestorRelation", 168, "RspInvestorRelation" },
			{ 62, "QryProduct", 169, "RspProduct" },
			{ 63, "QryAdviceTrader", 170, "RspAdviceTrader" },
			{ 64, "QryMaxVolume", 171, "RspMaxVolume" },
			{ 65, "QryCmbPositionDetail", 172, "RspCmbPositionDetail" },
			{ 66, "QrySettlementInfo", 173, "RspSettlementInfo" },
			{ 67, "SubSpecificInstrument", 174, "SubSpecificInstrument" },
			{ 68, "SubSpecificInstrument", 175, "SubSpecificInstrument" },
			{ 69, "QryResultPage", 176, "QryResultPage" },
			{ 70, "QryOrder", 70, "Order" },
			{ 71, "QryTrade", 71, "Trade" },
			{ 72, "QryInvestorPosition", 72, "RspInvestorPosition" },
			{ 73, "QryPositionDetail", 180, "RspPositionDetail" },
			{ 74, "QryForQuote", 181, "ForQuote" },
			{ 75, "QryQuote", 182, "Quote" },
			{ 76, "QryInvestorOptionFee", 183, "RspInvestorOptionFee" },
			{ 77, "QryExecOrder", 184, "ExecOrder" },
			{ 78, "QryCombPositionDetail", 186, "RspCombPositionDetail" },
			{ 79, "QryPositionDetail", 187, "RspPositionDetail" },
			{ 80, "InputOrder", 188, "InputOrder" },
			{ 81, "OrderAction", 189, "OrderAction" },
			{ 82, "InputOrder", ON_ERR_RTN_ORDER_INSERT, "InputOrder" },
			{ 83, "OrderAction", ON_ERR_RTN_ORDER_ACTION, "OrderAction" },
			{ 84, "ChangeSeatStatus", 192, "ChangeSeatStatus" },
			{ 85, "QryExchangeRate", 185, "RspExchangeRate" }, };

	private static final Map<Integer, Object[]> ROUTE_BY_SELECTOR = new HashMap<>();
	static {
		for (Object[] route : ROUTES)
			ROUTE_BY_SELECTOR.put((Integer) route[0], route);
	}

	private static final Map<Long, Session> sessions = new ConcurrentHashMap<>();
	private static final AtomicLong handles = new AtomicLong();

	private static final class Session {
		final String tradingDay = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
		final CountDownLatch released = new CountDownLatch(1);
		Object api;
		String address;
		boolean connected;
		boolean multiCast;
		int heartbeatTimeout;
		final Set<Integer> multiTopics = new LinkedHashSet<>();
		final Map<Integer, Integer> topics = new HashMap<>();
		final Map<Integer, Integer> marketDataTopics = new HashMap<>();
		PrintWriter requestLog;
		PrintWriter responseLog;
		final List<Object> orders = new ArrayList<>();
		final List<Object> trades = new ArrayList<>();
		int orderSequence;
		int tradeSequence;

		boolean active() {
			return connected && released.getCount() > 0;
		}
	}

	private Front() {
	}

	public static long create(String flowPath, String userName) {
		long handle = handles.incrementAndGet();
		sessions.put(handle, new Session());
		return handle;
	}

	public static void registerSpi(long handle, Object api) {
		session(handle).api = api;
	}

	public static void registerFront(long handle, String address) {
		session(handle).address = address;
	}

	public static void registerNameServer(long handle, byte[] address) {
		session(handle).address = new String(address);
	}

	public static void setHeartbeatTimeout(long handle, int timeout) {
		session(handle).heartbeatTimeout = timeout;
	}

	public static void setMultiCast(long handle, boolean multiCast) {
		session(handle).multiCast = multiCast;
	}

	public static void regMultiTopicID(long handle, int topicId) {
		session(handle).multiTopics.add(topicId);
	}

	public static void subscribeTopic(long handle, int topicId, int resumeType) {
		session(handle).topics.put(topicId, resumeType);
	}

	public static void subscribeMarketDataTopic(long handle, int topicId, int resumeType) {
		session(handle).marketDataTopics.put(topicId, resumeType);
	}

	public static byte[] getTradingDay(long handle) {
		byte[] day = session(handle).tradingDay.getBytes();
		byte[] c = new byte[day.length + 1];
		System.arraycopy(day, 0, c, 0, day.length);
		return c;
	}

	public static int openRequestLog(long handle, byte[] path) {
		Session s = session(handle);
		s.requestLog = open(path);
		return s.requestLog == null ? -1 : 0;
	}

	public static int openResponseLog(long handle, byte[] path) {
		Session s = session(handle);
		s.responseLog = open(path);
		return s.responseLog == null ? -1 : 0;
	}

	/** The named file opened for appending, or null when it can't be. */
	private static PrintWriter open(byte[] path) {
		try {
			return new PrintWriter(new FileWriter(new String(path), true), true);
		} catch (IOException e) {
			return null;
		}
	}

	public static void init(long handle, int mode) {
		Session s = session(handle);
		synchronized (s) {
			if (s.address == null) {
				call(s, "OnFrontDisconnected", ON_FRONT_DISCONNECTED, 0, NO_FRONT);
				return;
			}
			s.connected = true;
			call(s, "OnFrontConnected", ON_FRONT_CONNECTED, 0);
			if (s.multiCast)
				for (int topic : s.multiTopics)
					call(s, "OnMultiHeartbeat", ON_MULTI_HEARTBEAT, 0, String.valueOf(topic), s.address);
		}
	}

	public static int join(long handle) {
		try {
			session(handle).released.await();
			return 0;
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return -1;
		}
	}

	public static void release(long handle) {
		Session s = session(handle);
		synchronized (s) {
			if (s.active() && s.multiCast)
				for (int topic : s.multiTopics)
					call(s, "OnStopMultiTopic", ON_STOP_MULTI_TOPIC, 0, topic);
			s.released.countDown();
			sessions.remove(handle);
			if (s.requestLog != null)
				s.requestLog.close();
			if (s.responseLog != null)
				s.responseLog.close();
		}
	}

	public static int subMarketData(long handle, String[] ids, int count) {
		Session s = session(handle);
		return pushInstruments(s, ids, count, "DepthMarketData",
				s.multiCast ? ON_RTN_MULTI_DEPTH_MARKET_DATA : ON_RTN_DEPTH_MARKET_DATA);
	}

	public static int unSubMarketData(long handle, String[] ids, int count) {
		session(handle);
		return 0;
	}

	public static int subInstrumentStatus(long handle, String[] ids, int count) {
		return pushInstruments(session(handle), ids, count, "SubInstrumentStatus", ON_RTN_SUB_INSTRUMENT_STATUS);
	}

	public static int unSubInstrumentStatus(long handle, String[] ids, int count) {
		session(handle);
		return 0;
	}

	/** Pushes one record of the type for each of the first count ids, with the trading day where it has one. */
	private static int pushInstruments(Session s, String[] ids, int count, String type, int id) {
		synchronized (s) {
			if (!s.active())
				return -1;
			for (int i = 0; i < Math.min(count, ids.length); i++) {
				Object record = struct(s, type);
				set(record, "instrumentId", ids[i]);
				set(record, "tradingDay", s.tradingDay);
				push(s, id, record);
			}
			return 0;
		}
	}

	public static int reqTrader(long handle, int selector, byte[] data, int requestId) {
		Session s = session(handle);
		synchronized (s) {
			if (!s.active())
				return -1;
			if (s.requestLog != null)
				s.requestLog.println("request " + selector + " " + requestId);
			Object[] route = ROUTE_BY_SELECTOR.get(selector);
			Object request = route == null ? null : decode(s, (String) route[1], data);
			if (request == null) {
				call(s, "OnRspError", ON_RSP_ERROR, requestId,
						info(s, BAD_REQUEST, "unknown request " + selector), requestId, true);
				return 0;
			}
			answer(s, selector, route, request, requestId);
			return 0;
		}
	}

	private static void answer(Session s, int selector, Object[] route, Object request, int requestId) {
		int id = (Integer) route[2];
		switch (selector) {
		case 30: {
			rsp(s, id, request, info(s, 0, null), requestId, true);
			Object order = struct(s, "Order");
			copy(request, order);
			set(order, "orderSysId", String.valueOf(++s.orderSequence));
			set(order, "tradingDay", s.tradingDay);
			set(order, "insertTime", now());
			set(order, "requestId", requestId);
			set(order, "volumeTraded", get(order, "volume"));
			s.orders.add(order);
			push(s, ON_RTN_ORDER, order);
			Object trade = struct(s, "Trade");
			copy(order, trade);
			set(trade, "tradeId", String.valueOf(++s.tradeSequence));
			set(trade, "tradePrice", get(order, "limitPrice"));
			set(trade, "tradeVolume", get(order, "volume"));
			set(trade, "tradeTime", get(order, "insertTime"));
			s.trades.add(trade);
			push(s, ON_RTN_TRADE, trade);
			return;
		}
		case 31: {
			Object orderSysId = get(request, "orderSysId");
			for (Object order : s.orders)
				if (get(order, "orderSysId").equals(orderSysId)) {
					rsp(s, id, request, info(s, 0, null), requestId, true);
					return;
				}
			Object info = info(s, NOT_FOUND, "order not found: " + orderSysId);
			rsp(s, id, request, info, requestId, true);
			call(s, "OnErr", ON_ERR_RTN_ORDER_ACTION, 0, ON_ERR_RTN_ORDER_ACTION, encode(request), encode(info));
			return;
		}
		case 45:
		case 70:
			query(s, selector, id, request, s.orders, requestId);
			return;
		case 46:
		case 71:
			query(s, selector, id, request, s.trades, requestId);
			return;
		case 82:
		case 83:
			call(s, "OnErr", id, 0, id, encode(request), encode(info(s, REJECTED, "rejected by the front")));
			return;
		default:
		}
		Object reply = request;
		if (!route[1].equals(route[3])) {
			reply = struct(s, (String) route[3]);
			copy(request, reply);
		}
		if (selector == 24) {
			set(reply, "tradingDay", s.tradingDay);
			set(reply, "loginTime", now());
		}
		if (id < 100)
			page(s, id, reply, 1, 0, requestId);
		else
			rsp(s, id, reply, info(s, 0, null), requestId, true);
		if (selector == 37)
			pushFrom(s, ON_RTN_EXEC_ORDER, "ExecOrder", request);
		else if (selector == 39)
			pushFrom(s, ON_RTN_FOR_QUOTE_RSP, "ForQuoteRsp", request);
		else if (selector == 40)
			pushFrom(s, ON_RTN_QUOTE, "Quote", request);
		else if (selector == 80)
			push(s, ON_RTN_ORDER_INSERT_STROM, request);
		else if (selector == 81)
			push(s, ON_RTN_ORDER_ACTION_STROM, request);
	}

	/** Answers each kept record whose fields equal the query's non-empty fields of the same name. */
	private static void query(Session s, int selector, int id, Object query, List<Object> kept, int requestId) {
		List<Object> found = new ArrayList<>();
		for (Object record : kept)
			if (matches(query, record))
				found.add(record);
		int records = found.size();
		if (found.isEmpty())
			found.add(null); // one answer with no record
		for (int i = 0; i < found.size(); i++) {
			if (id < 100)
				page(s, id, found.get(i), records, found.size() - i - 1, requestId);
			else
				rsp(s, id, found.get(i), info(s, 0, null), requestId, i == found.size() - 1);
		}
	}

	private static boolean matches(Object query, Object record) {
		for (Field f : query.getClass().getFields()) {
			Object wanted = get(query, f.getName());
			if (!(wanted instanceof String) || ((String) wanted).isEmpty())
				continue;
			Field other = field(record, f.getName());
			if (other != null && !wanted.equals(get(record, f.getName())))
				return false;
		}
		return true;
	}

	/** One record a page: count 1 (0 with no record), pages the number of records, remain those after it. */
	private static void page(Session s, int selector, Object record, int pages, int remain, int requestId) {
		Object page = struct(s, "QryResultPage");
		set(page, "count", record == null ? 0 : 1);
		set(page, "pages", pages);
		set(page, "remain", remain);
		call(s, "OnRspPage", selector, requestId, selector, encode(record), encode(page),
				encode(info(s, 0, null)), requestId, remain == 0);
	}

	private static void rsp(Session s, int id, Object record, Object info, int requestId, boolean last) {
		call(s, "OnRsp", id, requestId, id, encode(record), encode(info), requestId, last);
	}

	private static void push(Session s, int id, Object record) {
		call(s, "OnRtn", id, 0, id, encode(record));
	}

	private static void pushFrom(Session s, int id, String type, Object from) {
		Object record = struct(s, type);
		copy(from, record);
		push(s, id, record);
	}

	private static Object info(Session s, int errorId, String errorMsg) {
		Object info = struct(s, "RspInfo");
		set(info, "errorId", errorId);
		set(info, "errorMsg", errorMsg);
		return info;
	}

	private static String now() {
		return LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
	}

	/** Calls the registered UserApi's private receiver; nothing is answered before RegisterSpi. */
	private static void call(Session s, String receiver, int id, int requestId, Object... args) {
		if (s.api == null || s.released.getCount() == 0)
			return;
		if (s.responseLog != null)
			s.responseLog.println("answer " + id + " " + requestId);
		for (Method m : s.api.getClass().getDeclaredMethods()) {
			if (!m.getName().equals(receiver))
				continue;
			try {
				m.setAccessible(true);
				m.invoke(s.api, args);
				return;
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException)
					throw (RuntimeException) e.getCause();
				if (e.getCause() instanceof Error)
					throw (Error) e.getCause();
				throw new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalStateException("no receiver " + receiver + " in " + s.api.getClass().getName());
	}

	private static Session session(long handle) {
		Session s = sessions.get(handle);
		if (s == null)
			throw new IllegalArgumentException("unknown api handle " + handle);
		return s;
	}

	private static Class<?> type(Session s, String name) {
		try {
			ClassLoader loader = s.api != null ? s.api.getClass().getClassLoader() : Front.class.getClassLoader();
			return Class.forName(STRUCTS + name + "Field", true, loader);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Object struct(Session s, String name) {
		try {
			return type(s, name).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Object decode(Session s, String name, byte[] data) {
		try {
			return type(s, name).getMethod("fromBytes", byte[].class).invoke(null, (Object) data);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	private static byte[] encode(Object record) {
		try {
			return record == null ? null : (byte[]) record.getClass().getMethod("toBytes").invoke(record);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Gives each public field of to the value of from's public field of the same name and type. */
	private static void copy(Object from, Object to) {
		for (Field f : to.getClass().getFields()) {
			Field source = field(from, f.getName());
			if (source != null && source.getType() == f.getType())
				set(to, f.getName(), get(from, f.getName()));
		}
	}

	private static Field field(Object record, String name) {
		try {
			Field f = record.getClass().getField(name);
			return Modifier.isStatic(f.getModifiers()) ? null : f;
		} catch (NoSuchFieldException e) {
			return null;
		}
	}

	private static Object get(Object record, String name) {
		try {
			return record.getClass().getField(name).get(record);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void set(Object record, String name, Object value) {
		Field f = field(record, name);
		if (f == null)
			return;
		try {
			f.set(record, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
