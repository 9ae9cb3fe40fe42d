package com.dev.framework.core.json;

import java.lang.reflect.Type;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Turns JSON text into values of the framework's parameter types, through Jackson.
 */
public class FrameworkJsonService {

	private final ObjectMapper mapper = new ObjectMapper();

	/**
	 * @throws IllegalArgumentException
	 *             when the text is not JSON of the given type
	 */
	public Object toObject(String json, Type type) {
		try {
			return mapper.readValue(json, mapper.constructType(type));
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException("cannot convert " + json + " to " + type.getTypeName(), e);
		}
	}
}
