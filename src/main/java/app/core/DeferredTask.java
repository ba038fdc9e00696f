package app.core;

/**
 * Work posted to run after the current frame, selected by kind.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object item;

    public DeferredTask(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 24:
                // Redraws the sender row whose checkbox changed. It is posted because the change
                // can come while the list is being laid out, when notifying is not allowed.
                SenderAdapter adapter = (SenderAdapter) this.owner;
                int position = ((SenderAdapter.SenderViewHolder) this.item).getAdapterPosition();
                if (position != -1) {
                    adapter.notifyItemChanged(position);
                }
                break;
            default:
                break;
        }
    }
}
