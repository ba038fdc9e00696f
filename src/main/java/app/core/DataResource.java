/*
 * A held value of type Z, with its class, size and release.
 */
package app.core;

import androidx.annotation.NonNull;

public interface DataResource<Z> {
	void recycle();

	@NonNull
	Class<Z> getResourceClass();

	@NonNull
	Z get();
	
	int getSize();
}
