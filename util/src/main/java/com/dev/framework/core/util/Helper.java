package com.dev.framework.core.util;

import com.dev.framework.core.annotation.SessionAttribute;
import com.dev.framework.core.json.FrameworkJsonService;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Parameter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.springframework.aop.support.AopUtils;
import org.springframework.core.GenericTypeResolver;

/**
 * Finds a service's interface methods and builds the arguments of a call from the request.
 */
public class Helper {

	public static List<Method> getAllInterfaceMethods(Object object) {
		return getAllInterfaceMethods(object.getClass());
	}

	/**
	 * The methods of every interface the class implements, with its superclasses' interfaces and
	 * the super-interfaces of each; an interface counts as implementing itself.
	 */
	public static List<Method> getAllInterfaceMethods(Class<?> clazz) {
		Set<Class<?>> interfaces = new LinkedHashSet<>();
		List<Class<?>> pending = new ArrayList<>();
		for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
			if (c.isInterface())
				pending.add(c);
			pending.addAll(Arrays.asList(c.getInterfaces()));
		}
		while (!pending.isEmpty()) {
			Class<?> c = pending.remove(0);
			if (interfaces.add(c))
				pending.addAll(Arrays.asList(c.getInterfaces()));
		}
		List<Method> methods = new ArrayList<>();
		for (Class<?> c : interfaces)
			for (Method method : c.getDeclaredMethods())
				if (!Modifier.isStatic(method.getModifiers()) && !method.isSynthetic())
					methods.add(method);
		return methods;
	}

	/**
	 * The arguments of method, in order, from the JSON array; a parameter marked SessionAttribute
	 * takes that attribute of sessionAttributes (null when there is no map) and uses no element.
	 *
	 * @throws IllegalArgumentException
	 *             when count differs from the number of the other parameters
	 */
	public static Object[] json2ObjectArray(FrameworkJsonService jsonService, JSONArray array, Method method,
			int count, Map<String, Object> sessionAttributes, boolean hasSessionAttribute, Object service) {
		Parameter[] parameters = method.getParameters();
		int others = parameters.length
				- (hasSessionAttribute ? ServiceUtils.getSessionAttributeAnnotationCount(method) : 0);
		if (count != others)
			throw new IllegalArgumentException(
					method.getName() + " takes " + others + " arguments, not " + count);
		Object[] arguments = new Object[parameters.length];
		int element = 0;
		for (int i = 0; i < parameters.length; i++) {
			SessionAttribute attribute = hasSessionAttribute ? parameters[i].getAnnotation(SessionAttribute.class)
					: null;
			if (attribute != null)
				arguments[i] = sessionAttributes == null ? null : sessionAttributes.get(attribute.value());
			else
				arguments[i] = jsonService.toObject(JSONObject.valueToString(array.get(element++)),
						parameterType(method, i, service));
		}
		return arguments;
	}

	/**
	 * The arguments of method from the request's parameters, by parameter name: a String parameter
	 * takes the text as it is, others convert it as JSON, and a missing name gives null.
	 */
	public static Object[] parameterMap2ObjectArray(FrameworkJsonService jsonService, Map<String, String> params,
			Method method, Object service) {
		Parameter[] parameters = method.getParameters();
		Object[] arguments = new Object[parameters.length];
		for (int i = 0; i < parameters.length; i++) {
			String value = params.get(parameters[i].getName());
			if (value == null || parameters[i].getType() == String.class)
				arguments[i] = value;
			else
				arguments[i] = jsonService.toObject(value, parameterType(method, i, service));
		}
		return arguments;
	}

	/** The parameter's generic type, its type variables resolved against the service's class. */
	private static Type parameterType(Method method, int index, Object service) {
		return GenericTypeResolver.resolveType(method.getGenericParameterTypes()[index],
				AopUtils.getTargetClass(service));
	}
}
