// Stand-in for Firebase Realtime Database (in-memory replacement), not the real library.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Subclass with a concrete T, e.g. {@code new GenericTypeIndicator<HashMap<String, Object>>() {}}. */
public abstract class GenericTypeIndicator<T> {

	/** The T captured by the subclass declaration. */
	final Type type() {
		for (Class<?> c = getClass(); c != GenericTypeIndicator.class; c = c.getSuperclass()) {
			if (c.getSuperclass() == GenericTypeIndicator.class) {
				Type s = c.getGenericSuperclass();
				if (s instanceof ParameterizedType) {
					return ((ParameterizedType) s).getActualTypeArguments()[0];
				}
			}
		}
		throw new IllegalStateException(getClass().getName() + " does not give GenericTypeIndicator a type argument");
	}
}
