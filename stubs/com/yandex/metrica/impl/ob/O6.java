// Stand-in for Yandex AppMetrica (com.yandex.metrica), an analytics service that is not rebuilt here.
package com.yandex.metrica.impl.ob;

public interface O6 {
    void a();
}
