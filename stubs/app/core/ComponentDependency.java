// Stand-in for a Yandex AppMetrica component dependency (com.yandex.metrica internals), which no registry here serves.
package app.core;

public class ComponentDependency {
}
