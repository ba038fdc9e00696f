package app.core;

/**
 * The values and flags the SDK's lazy providers hand out, set when the module is built; a value
 * still null when asked for fails the provider's null check.
 */
public class DependencyModule {
    public ServiceComponent firstValue;
    public ResultListener secondValue;
    public ConfigComponent thirdValue;
    public ContextComponent fourthValue;
    public Boolean firstFlag;
    public Boolean secondFlag;
    public Boolean defaultFlag;
}
