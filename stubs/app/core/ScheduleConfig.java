// Stand-in for DivKit's action handler configuration (DivKit is not served here).
package app.core;

public interface ScheduleConfig {
}
