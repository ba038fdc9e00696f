/*
 * Implements the crash-directory provider interface of the metrics client library without adding
 * members.
 */
package app.core;

import com.yandex.metrica.rtm.client.CrashesDirectoryProvider;

public final class CrashDirectoryProvider implements CrashesDirectoryProvider {}
