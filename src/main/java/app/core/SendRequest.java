package app.core;

/**
 * Value type whose equality and hash cover all five fields, so every field must be non-null.
 * equals accepts any TransportRequest and compares through its getters, so another implementation
 * with equal values compares equal.
 */
public final class SendRequest extends TransportRequest {
    public final TransportTarget transportContext;
    public final String transportName;
    public final TransportEvent<?> event;
    public final PayloadTransformer<?, byte[]> transformer;
    public final TransportEncoding encoding;

    public SendRequest(TransportTarget transportContext, String transportName, TransportEvent event, PayloadTransformer transformer, TransportEncoding encoding) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.event = event;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    @Override
    public final TransportTarget getTransportContext() {
        return this.transportContext;
    }

    @Override
    public final String getTransportName() {
        return this.transportName;
    }

    @Override
    public final TransportEvent<?> getEvent() {
        return this.event;
    }

    @Override
    public final PayloadTransformer<?, byte[]> getTransformer() {
        return this.transformer;
    }

    @Override
    public final TransportEncoding getEncoding() {
        return this.encoding;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportRequest) {
            TransportRequest other = (TransportRequest) obj;
            if (this.transportContext.equals(other.getTransportContext()) && this.transportName.equals(other.getTransportName()) && this.event.equals(other.getEvent()) && this.transformer.equals(other.getTransformer()) && this.encoding.equals(other.getEncoding())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields by repeated XOR and multiply by 1000003, in field order. Reordering
        // the fields changes the hashes but not equality.
        return ((((((((this.transportContext.hashCode() ^ 1000003) * 1000003) ^ this.transportName.hashCode()) * 1000003) ^ this.event.hashCode()) * 1000003) ^ this.transformer.hashCode()) * 1000003) ^ this.encoding.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SendRequest{transportContext=" + this.transportContext + ", transportName=" + this.transportName + ", event=" + this.event + ", transformer=" + this.transformer + ", encoding=" + this.encoding + "}";
    }

}
