package com.valsanor.statussaver.repository;

import app.core.NotificationData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class NotificationDataListToken extends TypeToken<List<? extends NotificationData>> {
}
