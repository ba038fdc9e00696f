package app.core;

import com.yandex.metrica.rtm.client.IServiceReporter;

/**
 * Implements IServiceReporter and declares nothing of its own.
 */
public final class ServiceReporterAdapter implements IServiceReporter {}
