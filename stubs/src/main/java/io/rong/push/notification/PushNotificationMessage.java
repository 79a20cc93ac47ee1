// Stand-in for the IM client SDK, which can't be had here.
package io.rong.push.notification;

/** A notification that arrived through a push channel. */
public class PushNotificationMessage {
}
