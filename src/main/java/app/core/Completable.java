package app.core;

/**
 * Single callback invoked when some work finishes, carrying no result.
 */
public interface Completable {

   void onComplete();

}
