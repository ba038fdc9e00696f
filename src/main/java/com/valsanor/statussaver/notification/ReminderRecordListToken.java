/*
 * Gson type token that captures List<? extends NotificationData> for reading stored notification
 * records.
 */
package com.valsanor.statussaver.notification;

import app.core.NotificationData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ReminderRecordListToken extends TypeToken<List<? extends NotificationData>> {
}
