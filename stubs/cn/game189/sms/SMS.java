/*
 * Stand-in for the cn.game189.sms billing SDK, which cannot be had here. It never charges and
 * answers every request unpaid; only a test's own call to answerPaid(true) makes it answer paid.
 */
package cn.game189.sms;

public final class SMS {
	private static boolean paid = false;

	private SMS() {
	}

	/** For tests only: true makes the stand-in answer paid, false (the default) unpaid. */
	public static void answerPaid(boolean answer) {
		paid = answer;
	}

	/** Asks to charge for the item and tells the listener the answer at once. */
	public static void request(String item, SMSListener listener) {
		if (paid) {
			listener.onPaid(item);
		} else {
			listener.onUnpaid(item);
		}
	}
}
