// Stand-in for Yandex AppMetrica (com.yandex.metrica), an analytics service that is not rebuilt here.
package com.yandex.metrica.rtm.client;

public interface CrashesDirectoryProvider {
}
