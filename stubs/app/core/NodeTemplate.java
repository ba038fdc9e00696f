// Stand-in for DivKit's node template (field defaults) (DivKit is not served here).
package app.core;

public final class NodeTemplate {
    public static final DefaultSpec defaultSpec = new DefaultSpec();

    private NodeTemplate() {
    }
}
