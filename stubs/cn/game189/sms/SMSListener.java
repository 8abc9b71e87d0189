/*
 * Stand-in for the cn.game189.sms billing SDK, which cannot be had here. It is not the real SDK:
 * see SMS. A listener hears whether a request was paid.
 */
package cn.game189.sms;

public interface SMSListener {
	void onPaid(String item);

	void onUnpaid(String item);
}
