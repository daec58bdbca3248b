/*
 * Checked exception that carries only a message string.
 */
package com.torlavia.pegsolitaire.exception;

public final class BoardException extends Exception {
	public BoardException(String message) {
		super(message);
	}
}
