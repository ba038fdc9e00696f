package app.core;

/**
 * The messaging apps whose statuses the app shows, in the order of the type choice (the ordinal
 * picks TypeChangeAction's icon and queries). typeApp is the label stored in the settings
 * preferences (SettingViewModel.typeApp, compared with label), accountType the package stored by
 * PrefsHelper (key_type_account), packageName the app opened by the open-app button, name the app
 * as the texts show it, and actionName the value given to the type dialog and the analytics.
 */
public enum AppType {
    WHATSAPP_STATUS("Whatsapp Status", "com.whatsapp", "whatsapp", "WhatsApp"),
    WHATSAPP_BUSINESS("Whatsapp Business", "com.whatsapp.w4b", "whatsapp_business", "WhatsApp Business"),
    GB_STATUS("GB Status", "com.gbwhatsapp", "gb_whatsapp", "GB WhatsApp"),
    WHATSAPP_PARALLEL("Whatsapp Parallel", "com.whatsapp", "whatsapp_parallel", "WhatsApp Parallel"),
    WHATSAPP_BUSINESS_PARALLEL("Whatsapp Business Parallel", "com.whatsapp.w4b", "whatsapp_business_parallel", "WhatsApp Business Parallel");

    public final String label;
    public final String typeApp;
    public final String accountType;
    public final String packageName;
    public final String actionName;
    public final String name;

    AppType(String label, String packageName, String actionName, String name) {
        this.label = label;
        this.typeApp = label;
        this.accountType = packageName;
        this.packageName = packageName;
        this.actionName = actionName;
        this.name = name;
    }
}
