/*
 * An unchecked exception that carries only a detail message.
 */
package brameTra.base;

public class QuitCockroachException extends RuntimeException{

	public QuitCockroachException(String detailMessage) {
		super(detailMessage);
	}

}
