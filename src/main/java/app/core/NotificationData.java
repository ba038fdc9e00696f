package app.core;

/**
 * One element of the remote "data_notification" JSON list. The app only counts the elements (an
 * empty list schedules no reminder) and reads none of their fields.
 */
public final class NotificationData {
}
