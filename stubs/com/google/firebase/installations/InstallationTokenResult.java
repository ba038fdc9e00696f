// Stand-in for Firebase Installations (com.google.firebase.installations), which no registry here serves.
package com.google.firebase.installations;

/** An auth token of an installation. */
public abstract class InstallationTokenResult {
}
