// Stand-in for Firebase Realtime Database (in-memory replacement), not the real library.
package com.google.firebase.database;

/** A failed operation. The in-memory tree never fails, so none is handed out today. */
public class DatabaseError {
	private final int code;
	private final String message;

	DatabaseError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
