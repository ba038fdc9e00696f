/*
 * Immutable value object holding the five parts of one transport send: context, transport name,
 * event, transformer and encoding. The getters return the stored fields, and equals compares them
 * with any TransportRequest through its getters. hashCode folds the same five fields, so two
 * requests built from equal parts compare and hash alike. equals, hashCode and toString read every
 * field, and equals and hashCode call methods on them without null checks, so the constructor
 * arguments must be non-null.
 */
package app.core;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;

public final class SendRequest extends TransportRequest {
    public final TransportContext transportContext;
    public final String transportName;
    public final Event<?> event;
    public final Transformer<?, byte[]> transformer;
    public final Encoding encoding;

    public SendRequest(TransportContext transportContext, String transportName, Event event, Transformer transformer, Encoding encoding) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.event = event;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    @Override
    public final TransportContext getTransportContext() {
        return this.transportContext;
    }

    @Override
    public final String getTransportName() {
        return this.transportName;
    }

    @Override
    public final Event<?> getEvent() {
        return this.event;
    }

    @Override
    public final Transformer<?, byte[]> getTransformer() {
        return this.transformer;
    }

    @Override
    public final Encoding getEncoding() {
        return this.encoding;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any TransportRequest, not only SendRequest, and compares through the other
        // side's getters.
        if (obj instanceof TransportRequest) {
            TransportRequest other = (TransportRequest) obj;
            // Fields are compared in order with equals; a null field on this side throws
            // NullPointerException.
            if (this.transportContext.equals(other.getTransportContext()) && this.transportName.equals(other.getTransportName()) && this.event.equals(other.getEvent()) && this.transformer.equals(other.getTransformer()) && this.encoding.equals(other.getEncoding())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from the context hash XORed with 1000003. For each later field it multiplies by
        // 1000003 and XORs in that field's hash. Int overflow wraps, and field order changes the
        // result.
        return ((((((((this.transportContext.hashCode() ^ 1000003) * 1000003) ^ this.transportName.hashCode()) * 1000003) ^ this.event.hashCode()) * 1000003) ^ this.transformer.hashCode()) * 1000003) ^ this.encoding.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SendRequest{transportContext=" + this.transportContext + ", transportName=" + this.transportName + ", event=" + this.event + ", transformer=" + this.transformer + ", encoding=" + this.encoding + "}";
    }

}
