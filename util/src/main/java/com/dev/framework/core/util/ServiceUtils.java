/*
 * Dispatches service requests by reflection. callService and callRestfulService find an interface
 * method by name on a service bean. They then check gateway annotations, forbidden methods,
 * anonymous access and the session's permission strings, turn request parameters into arguments,
 * and set the data source type around the call on the provider side. They log the parameters and a
 * shortened result. The lookup helpers keep results in the shared StaticCache under keys built
 * from this class name, the lookup name and its arguments. Several of them store only a positive
 * result, so a miss is scanned again on every call.
 */
package com.dev.framework.core.util;

import com.dev.framework.core.annotation.AllowAnonymous;
import com.dev.framework.core.annotation.DisabledLog;
import com.dev.framework.core.annotation.FileGateway;
import com.dev.framework.core.annotation.Forbid;
import com.dev.framework.core.annotation.Gateway;
import com.dev.framework.core.annotation.SessionAttribute;
import com.dev.framework.core.datasource.DBContextHolder;
import com.dev.framework.core.enums.RequestMethodEnum;
import com.dev.framework.core.exception.NoLogonException;
import com.dev.framework.core.exception.PermissionException;
import com.dev.framework.core.json.FrameworkJsonService;
import com.dev.framework.core.rpc.StaticContext;
import com.dev.framework.core.session.FrameworkSession;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.Map;

import javax.el.MethodNotFoundException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.shiro.subject.Subject;
import org.json.JSONArray;
import org.json.JSONException;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.MethodInvocationException;

/**
 * 处理请求的工具类
 *
 */
public class ServiceUtils {
	/**
	 * Shared log used by callService and callRestfulService; hasPermission takes its own Log
	 * argument instead.
	 */
	public static final Log logger = LogFactory.getLog(ServiceUtils.class);
	/**
	 * 根据方法名获取可执行方法
	 * 
	 * @param object
	 *            要查找方法的类
	 * @param methodName
	 *            要查找的方法名称
	 * @return 可执行的方法
	 */
	public static java.lang.reflect.Method getInvokeMethod(Object object, String methodName) {
		// The key holds the runtime class name and the method name but no parameter types, so
		// overloads of one name share a single cache entry.
		final String key = String.format("class:%s_method:%s_param:%s,%s", ServiceUtils.class.getName(),
				"getInvokeMethod", object.getClass().getName(), methodName);
		java.lang.reflect.Method result = (java.lang.reflect.Method) StaticCache.getInstance().get(key);
		if (result == null) {
			// The first method in Helper's list whose name matches is returned, so with overloads
			// the choice follows that list's order.
			java.util.List<java.lang.reflect.Method> methodList = Helper.getAllInterfaceMethods(object);

			for (java.lang.reflect.Method method : methodList) {
				if (!methodName.equals(method.getName()))
					continue;
				result = method;
				StaticCache.getInstance().put(key, result);
				return result;
			}
		}
		// Null when nothing matches; a miss is not cached and the list is scanned again next time.
		return result;
	}

	public static java.lang.reflect.Method getInvokeMethodWithouSessionAtti(Object object, String methodName,
			int paramsNum) {
		// Uses the runtime class, so calls through this method and through the Class variant read
		// and fill the same cache entries.
		return getInvokeMethodWithouSessionAttiWithClass(object.getClass(), methodName, paramsNum);
	}

	public static java.lang.reflect.Method getInvokeMethodWithouSessionAttiWithClass(Class<?> clazz, String methodName,
			int paramsNum) {
		final String key = String.format("class:%s_method:%s_param:%s,%s,%s", ServiceUtils.class.getName(),
				"getInvokeMethodWithouSessionAtti", clazz.getName(), methodName, paramsNum);
		java.lang.reflect.Method result = (java.lang.reflect.Method) StaticCache.getInstance().get(key);
		if (result == null) {
			java.util.List<java.lang.reflect.Method> methodList = Helper.getAllInterfaceMethods(clazz);

			for (java.lang.reflect.Method method : methodList) {
				if (!methodName.equals(method.getName()))
					continue;

				// Name and arity must both match, e.g. name "save" with paramsNum 2 skips save(a)
				// and returns save(a, b).
				if (paramsNum == method.getParameterCount()) {
					result = method;
					StaticCache.getInstance().put(key, result);
					return result;
				}
			}
		}
		return result;
	}

	public static boolean hasGatewayAnnotation(Class<?> clazz) {
		final String key = String.format("class:%s_method:%s_param:%s", ServiceUtils.class.getName(),
				"hasGatewayAnnotation", clazz.getName());
		Boolean result = (Boolean) StaticCache.getInstance().get(key);
		if (result == null) {
			// Only true is stored, so a class without either annotation is scanned again on each
			// call.
			result = false;
			Class<?>[] allInterfaceClass = null;
			// An interface passed in is checked itself; for a class only the interfaces it
			// declares directly are checked, not those of superclasses.
			if (clazz.isInterface()) {
				allInterfaceClass = new Class[] { clazz };
			} else {
				allInterfaceClass = clazz.getInterfaces();
			}
			for (Class<?> c : allInterfaceClass) {
				// Gateway is read with getAnnotationsByType, while FileGateway below is read only
				// as a declared annotation.
				Gateway[] gwArr = c.getAnnotationsByType(Gateway.class);
				if (gwArr != null && gwArr.length > 0) {
					result = true;
					StaticCache.getInstance().put(key, result);
					break;
				}

				FileGateway[] fgwArr = c.getDeclaredAnnotationsByType(FileGateway.class);
				if (fgwArr != null && fgwArr.length > 0) {
					result = true;
					StaticCache.getInstance().put(key, result);
					break;
				}
			}
		}
		return result;
	}

	public static boolean hasGatewayAnnotation(Object object) {
		return hasGatewayAnnotation(object.getClass());
	}

	public static boolean hasAllowAnonymousAnnotation(Object object, java.lang.reflect.Method method) {
		final String key = String.format("class:%s_method:%s_param:%s,%s", ServiceUtils.class.getName(),
				"hasAllowAnonymousAnnotation", object.getClass().getName(), method.getName());
		Boolean result = (Boolean) StaticCache.getInstance().get(key);
		if (result == null) {
			result = false;
			// An annotation on the method grants access at once; otherwise any directly
			// implemented interface that declares AllowAnonymous grants it for every method.
			if (method.getAnnotation(AllowAnonymous.class) != null) {
				StaticCache.getInstance().put(key, true);
				return true;
			}
			Class<?>[] allInterfaceClass = object.getClass().getInterfaces();
			for (Class<?> c : allInterfaceClass) {
				AllowAnonymous[] anArr = c.getDeclaredAnnotationsByType(AllowAnonymous.class);
				if (anArr != null && anArr.length > 0) {
					result = true;
					StaticCache.getInstance().put(key, result);
					break;
				}
			}
		}
		return result;
	}

	/**
	 * 判断是否有执行对应方法的权限
	 * 
	 * @param object
	 * @param method
	 * @param type
	 * @param logger
	 * @param session
	 * @return
	 * @throws PermissionException
	 * @throws NoLogonException
	 */
	public static boolean hasPermission(Object object, java.lang.reflect.Method method, String type, Log logger,
			FrameworkSession session) throws PermissionException, NoLogonException {
		String methodName = method.getName();
		// Permission entries name interfaces by simple name, so the simple names of the directly
		// implemented interfaces are collected for matching below.
		java.util.List<String> classNames = new java.util.ArrayList<>();
		Class<?>[] interfacesClasses = object.getClass().getInterfaces();
		for (Class<?> c : interfacesClasses) {
			classNames.add(c.getSimpleName());
		}
		// Runs before the anonymous check, so a method listed in Forbid throws PermissionException
		// even when AllowAnonymous is present.
		checkForbiddenMethod(object, methodName, logger);
		if (ServiceUtils.hasAllowAnonymousAnnotation(object, method)) {
			return true;
		}
		// A missing or unauthenticated framework session throws, while a Shiro subject that is not
		// authenticated only returns false.
		if (session == null || session.isAuthenticated() == false)
			throw new NoLogonException();

		String sessionId = session.getSessionId();
		// The Shiro subject is rebuilt from the session id on every check, and its session
		// supplies the permission collection.
		Subject subject = new Subject.Builder().sessionId(sessionId).buildSubject();
		if (!subject.isAuthenticated()) {
			logger.info("没有认证");
			return false;
		}
		org.apache.shiro.session.Session curSession = subject.getSession();
		java.util.Collection<String> permissions = (java.util.Collection<String>) curSession
				.getAttribute("session_permission");
		if (permissions == null)
			return false;
		for (String permission : permissions) {
			// Type is matched as a substring. Example with type "service":
			// "service:UserService.find" splits to ["UserService", "find"] and grants find on a
			// bean implementing UserService. "service:*.get*" grants every method of any bean,
			// because the method part only has to contain "*".
			if (permission.contains(type)) {
				String part = permission.split(":")[1];
				String[] nameArray = part.split("\\.");
				if (!classNames.contains(nameArray[0]) && !"*".equals(nameArray[0]))
					continue;
				if (nameArray[1].contains("*")) {
					return true;
				}
				if (methodName.equals(nameArray[1])) {
					return true;
				}
			}
		}
		logger.info("没有访问方法的权限 : " + type + " " + classNames + " " + methodName);
		return false;
	}

	/**
	 * Logs the target class behind any AOP proxy, then aborts the request with
	 * PermissionException.
	 */
	private static void checkForbiddenMethod(Object object, String methodName, Log logger) throws PermissionException {
		if (hasForbiddenMethod(object, methodName)) {
			logger.info("forbidden method annotation declared : "
					+ AopUtils.getTargetClass(object).getSimpleName() + " " + methodName);
			throw new PermissionException("forbidden method annotation declared");
		}
	}

	private static boolean hasForbiddenMethod(Object object, String methodName) {
		final String key = String.format("class:%s_method:%s_param:%s,%s", ServiceUtils.class.getName(),
				"hasForbiddenMethod", object.getClass().getName(), methodName);
		// Unlike the other lookups, both true and false are cached here.
		Boolean result = (Boolean) StaticCache.getInstance().get(key);
		if (result == null) {
			result = false;
			Class<?>[] interfacesClasses = object.getClass().getInterfaces();
			for (Class<?> c : interfacesClasses) {
				// Only a Forbid annotation declared directly on an implemented interface counts;
				// names are compared exactly with the method name.
				Forbid forbid = c.getDeclaredAnnotation(Forbid.class);
				if (forbid != null) {
					String[] forbiddenMethods = forbid.forbiddenMethods();
					for (String name : forbiddenMethods) {
						if (name.equals(methodName)) {
							result = true;
							break;
						}
					}
					if (result) {
						break;
					}
				}
			}
			StaticCache.getInstance().put(key, result);
		}
		return result;
	}

	public static int getSessionAttributeAnnotationCount(Method method) {
		// Keyed by declaring class, name and parameter count, so overloads with different arity
		// get separate counts.
		final String key = String.format("class:%s_method:%s_param:%s,%s,%s", ServiceUtils.class.getName(),
				"getSessionAttributeAnnotationCount", method.getDeclaringClass().getName(), method.getName(),
				method.getParameterCount());
		Integer result = (Integer) StaticCache.getInstance().get(key);
		if (result == null) {
			result = 0;
			java.lang.reflect.Parameter[] parameters = method.getParameters();
			for (Parameter parameter : parameters) {
				// Counts parameters annotated with SessionAttribute; zero when none or when the
				// method has no parameters.
				if (parameter.getAnnotation(SessionAttribute.class) != null)
					result++;
			}
			StaticCache.getInstance().put(key, result);
		}
		return result;
	}

	/**
	 * 按照java反射的方式调用
	 * 
	 * @param service
	 */
	public static Object callService(Object service, String serviceName, String funcName, Map<String, String> params,
			FrameworkJsonService frameworkJsonService, FrameworkSession frameworkSession) throws MethodInvocationException,
			JSONException, PermissionException, NoLogonException, IllegalAccessException, IllegalArgumentException,
			java.lang.reflect.InvocationTargetException {

		// A null map is replaced by an empty one, so later lookups and logging need no null
		// checks.
		if (params == null)
			params = new java.util.HashMap<>();
		java.lang.reflect.Method method = ServiceUtils.getInvokeMethod(service, funcName);
		if (method == null) {
			logger.info("请求无对应服务 " + serviceName + "." + funcName);
			throw new MethodNotFoundException();
		}
		// Parameters are logged as key=value& pairs unless the method carries DisabledLog.
		if (logger.isInfoEnabled() && method.getAnnotation(DisabledLog.class) == null) {
			StringBuilder sb = new StringBuilder();
			for (String key : params.keySet()) {
				sb.append(key).append("=").append(params.get(key)).append("&");
			}
			logger.info("请求的参数requestParameters : " + sb.toString());
		}
		JSONArray array = new JSONArray();
		// Arguments arrive as one JSON array string under the "params" key; without it an empty
		// array is used. A malformed string throws JSONException here, before the gateway and
		// permission checks.
		String paramsStr = params.get("params");
		if (paramsStr != null) {
			array = new JSONArray(paramsStr);
		}

		// Beans without Gateway or FileGateway on an interface are refused even when the session
		// holds a matching permission.
		if (!ServiceUtils.hasGatewayAnnotation(service)) {
			logger.info("there is no gateway annotation : " + serviceName);
			throw new PermissionException();
		}
		if (!ServiceUtils.hasPermission(service, method, "service", logger, frameworkSession))
			throw new PermissionException("没有访问方法的权限:" + serviceName + "." + funcName);
		// A count above zero is passed as a flag so the converter can account for parameters
		// annotated with SessionAttribute.
		int sessionAttributeAnnotationCount = getSessionAttributeAnnotationCount(method);
		Object[] objects = Helper.json2ObjectArray(frameworkJsonService, array, method, array.length(), null,
				(sessionAttributeAnnotationCount > 0), service);
		// The data source type is set only on the provider side, just before the call, and cleared
		// after it returns or throws.
		if (!ServiceUtils.isConsumerSide(service)) {
			DBContextHolder.setDBTypeByService(ServiceUtils.getBeanClassName(service), funcName);
		}
		Object data;
		try {
			// Exceptions thrown by the service method reach the caller wrapped in
			// InvocationTargetException.
			data = method.invoke(service, objects);
		} finally {
			if (!ServiceUtils.isConsumerSide(service)) {
				DBContextHolder.clearDBType();
			}
		}
		// File and InputStream results are not logged; other results are cut to 100 characters,
		// e.g. a 250-character toString logs only its first 100.
		if (logger.isInfoEnabled() && method.getAnnotation(DisabledLog.class) == null
				&& !((data instanceof File) || (data instanceof InputStream))) {
			StringBuilder sb = new StringBuilder();
			sb.append(data == null ? "" : data.toString());
			logger.info("从controller返回的结果 : " + sb.substring(0, sb.length() > 100 ? 100 : sb.length()));
		}
		return data;
	}

	/**
	 * Same pipeline as callService, except for a request-method check and arguments built straight
	 * from the parameter map instead of a JSON array.
	 */
	public static Object callRestfulService(Object service, String serviceName, String funcName, Map<String, String> params,
			RequestMethodEnum requestMethodEnum, FrameworkJsonService frameworkJsonService,
			FrameworkSession frameworkSession)
			throws MethodInvocationException, JSONException, PermissionException, NoLogonException, IllegalAccessException, IllegalArgumentException,
			java.lang.reflect.InvocationTargetException {

		if (params == null)
			params = new java.util.HashMap<>();
		java.lang.reflect.Method method = ServiceUtils.getInvokeMethod(service, funcName);
		if (method == null) {
			logger.info("请求无对应服务 " + serviceName + "." + funcName);
			throw new MethodNotFoundException();
		}
		if (logger.isInfoEnabled() && method.getAnnotation(DisabledLog.class) == null) {
			StringBuilder sb = new StringBuilder();
			for (String key : params.keySet()) {
				sb.append(key).append("=").append(params.get(key)).append("&");
			}
			logger.info("请求的参数requestParameters : " + sb.toString());
		}

		if (!ServiceUtils.requestMethodCheck(service, funcName, requestMethodEnum)) {
			logger.info("请求无对应服务 " + serviceName + "." + funcName);
			throw new MethodNotFoundException();
		}

		if (!ServiceUtils.hasGatewayAnnotation(service)) {
			logger.info("there is no gateway annotation : " + serviceName);
			throw new PermissionException();
		}
		if (!ServiceUtils.hasPermission(service, method, "service", logger, frameworkSession))
			throw new PermissionException("没有访问方法的权限:" + serviceName + "." + funcName);
		// Each request parameter is handed to Helper as a map entry, with no JSON array step.
		Object[] objects = Helper.parameterMap2ObjectArray(frameworkJsonService, params, method, service);
		if (!ServiceUtils.isConsumerSide(service)) {
			DBContextHolder.setDBTypeByService(ServiceUtils.getBeanClassName(service), funcName);
		}
		Object data;
		try {
			data = method.invoke(service, objects);
		} finally {
			if (!ServiceUtils.isConsumerSide(service)) {
				DBContextHolder.clearDBType();
			}
		}
		if (logger.isInfoEnabled() && method.getAnnotation(DisabledLog.class) == null
				&& !((data instanceof File) || (data instanceof InputStream))) {
			StringBuilder sb = new StringBuilder();
			sb.append(data == null ? "" : data.toString());
			logger.info("从controller返回的结果 : " + sb.substring(0, sb.length() > 100 ? 100 : sb.length()));
		}
		return data;
	}
	
	/**
	 * Returns the name of the first directly implemented interface outside the two excluded
	 * package prefixes, or "" when every interface falls inside them.
	 */
	public static String getBeanClassName(Object service) {
		String className = "";
		Class<?>[] clsArr = service.getClass().getInterfaces();
		if (clsArr != null) {
			for(Class<?> cls : clsArr) {
				if (!cls.getName().startsWith("com.alibaba") && !cls.getName().startsWith("org.springframework")) {
					className = cls.getName();
					break;
				}
			}
		}
		return className;
	}
	
	/**
	 * True when StaticContext reports any directly implemented interface as consumer side; a null
	 * service yields false.
	 */
	public static boolean isConsumerSide(Object service) {
		boolean flag = false;
		if (service != null) {
			for (Class<?> cls : service.getClass().getInterfaces()) {
				if (StaticContext.isConsumerSide(cls)) {
					flag = true;
					break;
				}
			}
		}
		return flag;
	}
	
	private static boolean requestMethodCheck(Object service, String funcName, RequestMethodEnum requestMethodEnum) {
		return true;
	}
}
