/*
 * Immutable value holding a batch of EventInternal objects plus an optional byte array of extras,
 * handed out through BackendRequest's two getters. Equality and hashing cover both parts, and the
 * bytes are compared by content rather than by array identity. Two requests built from equal event
 * collections and equal byte contents therefore match and hash alike.
 */
package app.core;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.BackendRequest;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class BackendRequestImpl extends BackendRequest {
	public final Iterable<EventInternal> events;
	public final byte[] extras;

	/**
	 * Takes a raw Iterable and stores both arguments without copying them or checking for null;
	 * extras may be null, and getExtras returns it as is.
	 */
	public BackendRequestImpl(Iterable events, byte[] extras) {
		this.events = events;
		this.extras = extras;
	}

	@Override
	public Iterable<EventInternal> getEvents() {
		return this.events;
	}

	@Nullable
	@Override
	public byte[] getExtras() {
		return this.extras;
	}

	public final boolean equals(Object other) {
		boolean result = true;
		if (other == this) {
			return true;
		} else if (other instanceof BackendRequest) {
			BackendRequest request = (BackendRequest)other;
			Iterable requestEvents = request.getEvents();
			if (this.events.equals(requestEvents)) {
				boolean extrasEqual;
				// For another instance of this class the field is read directly; for any other
				// BackendRequest the getter supplies the bytes.
				if (request instanceof BackendRequestImpl) {
					extrasEqual = Arrays.equals(this.extras, ((BackendRequestImpl)request).extras);
				} else {
					extrasEqual = Arrays.equals(this.extras, request.getExtras());
				}

				if (extrasEqual) {
					return result;
				}
			}

			result = false;
			return result;
		} else {
			return false;
		}
	}

	public final int hashCode() {
		// Multiplication binds tighter than XOR, so this computes ((events hash ^ 1000003) *
		// 1000003) ^ extras hash, letting the int overflow freely; a null extras array contributes
		// a hash of 0.
		return ((this.events.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.extras));
	}

	public final String toString() {
		// String.valueOf and Arrays.toString both print "null" for null input, so a request with
		// no extras renders as BackendRequest{events=..., extras=null}.
		String eventsText = String.valueOf(this.events);
		String extrasText = Arrays.toString(this.extras);
		StringBuilder builder = new StringBuilder();
		builder.append("BackendRequest{events=");
		builder.append(eventsText);
		builder.append(", extras=");
		builder.append(extrasText);
		builder.append("}");
		return builder.toString();
	}
}
